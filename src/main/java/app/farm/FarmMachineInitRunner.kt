/*
 * Requests the machine-operator home data for the given coordinates and emits the reply into
 * farmFlowN, whether it failed or not.
 */
package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmMachineModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the machine-operator home for a location (/machineIndex/app/initData/V2). The reply goes
 * to farmFlowN, read by CollectFarmMachineInit.
 */
class FarmMachineInitRunner(
    private val longitude: String,
    private val latitude: String,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<FarmMachineModel> {
            // Longitude comes before latitude here, the reverse of FarmMixAll's order. Both
            // strings are passed through unchanged.
            request = { ApiClient.instance.create(FarmApi::class.java).getMachineInitDataV2(longitude, latitude) }
            onResponse = { viewModel.farmFlowN.emit(it) }
        }
    }
}
