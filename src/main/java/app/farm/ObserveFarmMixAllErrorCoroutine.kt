package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmAll
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the failures of FarmMixAll; the error message of each failed reply reaches callback.
 */
class ObserveFarmMixAllErrorCoroutine(
    private val viewModel: FarmViewModel,
    private val callback: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowF.collectModel<ArrayList<FarmAll>> { model ->
            model.exception?.let { callback(it.msg) }
        }
    }
}
