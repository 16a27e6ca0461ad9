package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmInitModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Tells the server which farm and crop the user now looks at (/farmIndex/app/updateInfo). A null
 * id is sent as an empty value. The reply goes to farmFlowG.
 */
class FarmInfoUpdateFetch(
    private val cropId: String?,
    private val farmId: String?,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<FarmInitModel> {
            request = {
                ApiClient.instance.create(FarmApi::class.java).updateFarmInfo(cropId.orEmpty(), farmId.orEmpty())
            }
            onResponse = { viewModel.farmFlowG.emit(it) }
        }
    }
}
