package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmAll
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the farm reloaded by FarmMixOneCoroutine; each successful farm reaches callback.
 */
class ObserveFarmMixOneCoroutine(
    private val viewModel: FarmViewModel,
    private val callback: (FarmAll?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowH.collectData(callback)
    }
}
