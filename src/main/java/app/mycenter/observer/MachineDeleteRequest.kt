package app.mycenter.observer

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel

class MachineDeleteRequest(
    private val machineId: String,
    private val viewModel: MyCenterViewModel
) {

    suspend fun run() {
        toApiActionExecute {
            request = { ApiClient.instance.create(FarmApi::class.java).deleteMachine(machineId) }
            // The result's data is emitted as is, and is null whenever the result is null.
            onResponse = { result ->
                viewModel.machineDelFlow.emit(result?.data)
            }
        }
    }
}
