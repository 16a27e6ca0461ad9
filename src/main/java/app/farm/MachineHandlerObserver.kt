package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the replies of MachineHandlerCoroutine; every reply, failures included, reaches
 * callback, which tells them apart by exception.
 */
class MachineHandlerObserver(
    private val viewModel: FarmViewModel,
    private val callback: (BaseModel<*>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowUpperE.collectModel<Any>(callback)
    }
}
