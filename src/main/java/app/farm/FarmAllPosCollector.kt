package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmAll
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the farm data of a changed position (FarmChangePosCoroutine); each successful farm
 * reaches callback.
 */
class FarmAllPosCollector(
    private val viewModel: FarmViewModel,
    private val callback: (FarmAll?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowI.collectData(callback)
    }
}
