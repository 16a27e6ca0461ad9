package app.farm

import app.api.FarmApi
import app.location2.LocationHelper
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmAll
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads every farm of the user for the current location (/farmIndex/app/farmAllData/V3). The reply
 * goes to farmFlowF, read by ObserveFarmMixAllCoroutine and ObserveFarmMixAllErrorCoroutine.
 */
class FarmMixAll(private val viewModel: FarmViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The location is read when the request runs, as decimal strings.
        val location = LocationHelper.location
        toApiActionExecute<ArrayList<FarmAll>> {
            request = {
                ApiClient.instance.create(FarmApi::class.java)
                    .getFarmAllData(location.latitude.toString(), location.longitude.toString())
            }
            onResponse = { viewModel.farmFlowF.emit(it) }
        }
    }
}
