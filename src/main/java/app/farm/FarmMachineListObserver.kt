package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmMachineDetailModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the machine-work pages loaded by MachineListRequest; each successful page reaches
 * callback.
 */
class FarmMachineListObserver(
    private val viewModel: FarmViewModel,
    private val callback: (List<FarmMachineDetailModel>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowQ.collectData(callback)
    }
}
