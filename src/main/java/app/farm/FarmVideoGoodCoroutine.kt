package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Likes ("1") or unlikes ("-1") a farm video (/agricvideo/app/good). The reply goes to
 * farmFlowUpperC, read by ObserveFarmVideoGood.
 */
class FarmVideoGoodCoroutine(
    private val videoId: String,
    private val status: String,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<String> {
            request = { ApiClient.instance.create(FarmApi::class.java).likeVideo(videoId, status) }
            onResponse = { viewModel.farmFlowUpperC.emit(it) }
        }
    }
}
