package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmAll
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the farm view to the chosen township (/farmIndex/app/farmChangePos/V1); a null id is sent
 * as an empty value. The reply goes to farmFlowI, read by FarmAllPosCollector.
 */
class FarmChangePosCoroutine(
    private val xzId: String?,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<FarmAll> {
            request = { ApiClient.instance.create(FarmApi::class.java).changeFarmPosition(xzId.orEmpty()) }
            onResponse = { viewModel.farmFlowI.emit(it) }
        }
    }
}
