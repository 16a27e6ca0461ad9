package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.LiveActionImage
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the live-action images of a farm (/farmimg/app/farmImgData); a null id is sent as an empty
 * value. The reply goes to farmFlowK, read by FarmImgDataObserver.
 */
class FarmImgDataCoroutine(
    private val farmId: String?,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<ArrayList<LiveActionImage>> {
            request = { ApiClient.instance.create(FarmApi::class.java).getFarmImages(farmId.orEmpty()) }
            onResponse = { viewModel.farmFlowK.emit(it) }
        }
    }
}
