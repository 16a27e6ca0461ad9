package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.PrineVanDetailModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the detail of a market post (/supply/app/info); a null id is sent as an empty value. The
 * reply goes to farmFlowUpperG, read by PrineVanObserver.
 */
class PrineVanModelInfoJob(
    private val id: String?,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<PrineVanDetailModel> {
            request = { ApiClient.instance.create(FarmApi::class.java).getSupplyInfo(id.orEmpty()) }
            onResponse = { viewModel.farmFlowUpperG.emit(it) }
        }
    }
}
