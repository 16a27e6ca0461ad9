package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmWorkDetailModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the farm-work pages loaded by FarmWorkListFetch; each successful page reaches callback.
 */
class ObserveFarmWorkListCoroutine(
    private val viewModel: FarmViewModel,
    private val callback: (List<FarmWorkDetailModel>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowO.collectData(callback)
    }
}
