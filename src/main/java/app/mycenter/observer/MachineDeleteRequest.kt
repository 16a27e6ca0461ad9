/*
 * Deletes one farm machine through FarmApi and emits the response's data into farmMachineDelFlow,
 * so screens observing that flow react to the deletion.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.CoroutineScope

class MachineDeleteRequest(
    private val machineId: String?,
    private val viewModel: MyCenterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute {
            // A null machineId becomes an empty string through orEmpty, so the request is still
            // sent rather than failing here.
            request = { ApiClient.instance.create(FarmApi::class.java).deleteMachine(machineId.orEmpty()) }
            onResponse = { result ->
                viewModel.farmMachineDelFlow.emit(result?.data)
            }
        }
    }
}
