package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.vo.MachineHandlerVo
import kotlinx.coroutines.CoroutineScope

/**
 * Adds or updates one of the user's machines (/appmachine/app/machineHandler); null fields are sent
 * as empty values. The reply goes to farmFlowUpperE, read by MachineHandlerObserver.
 */
class MachineHandlerCoroutine(
    private val vo: MachineHandlerVo,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<Any> {
            request = {
                ApiClient.instance.create(FarmApi::class.java)
                    .handleMachine(vo.id.orEmpty(), vo.machineNo.orEmpty(), vo.typeId.orEmpty())
            }
            onResponse = { viewModel.farmFlowUpperE.emit(it) }
        }
    }
}
