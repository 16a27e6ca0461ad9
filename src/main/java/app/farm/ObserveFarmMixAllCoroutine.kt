package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmAll
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the farm list loaded by FarmMixAll; each successful list reaches callback.
 */
class ObserveFarmMixAllCoroutine(
    private val viewModel: FarmViewModel,
    private val callback: (ArrayList<FarmAll>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowF.collectData(callback)
    }
}
