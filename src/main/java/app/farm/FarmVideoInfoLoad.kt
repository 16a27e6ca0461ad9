/*
 * Fetches one video by id on each invoke. Failed replies are emitted too and are dropped on the
 * observing side by collectData.
 */
package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.VideoModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a farm video (/agricvideo/app/videoInfo). The reply goes to farmFlowUpperB, read by
 * ObserveFarmVideoCoroutine.
 */
class FarmVideoInfoLoad(
    private val videoId: String,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<VideoModel> {
            request = { ApiClient.instance.create(FarmApi::class.java).getVideoInfo(videoId) }
            // The whole BaseModel is emitted, not just the video, because collectData casts each
            // element to BaseModel.
            onResponse = { viewModel.farmFlowUpperB.emit(it) }
        }
    }
}
