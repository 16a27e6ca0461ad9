/*
 * Reloads a single farm by id using the device location, and emits the reply into farmFlowH on
 * success or failure.
 */
package app.farm

import app.api.FarmApi
import app.location2.LocationHelper
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmAll
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads one farm for the current location (/farmIndex/app/farmAllDataPart/V3). The reply goes to
 * farmFlowH, read by ObserveFarmMixOneCoroutine.
 */
class FarmMixOneCoroutine(
    private val farmId: String,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The location is read once when invoke runs, so the request uses the position at that
        // moment.
        val location = LocationHelper.location
        toApiActionExecute<FarmAll> {
            // Latitude comes before longitude, as in FarmMixAll.
            request = {
                ApiClient.instance.create(FarmApi::class.java)
                    .getFarmAllDataPart(farmId, location.latitude.toString(), location.longitude.toString())
            }
            onResponse = { viewModel.farmFlowH.emit(it) }
        }
    }
}
