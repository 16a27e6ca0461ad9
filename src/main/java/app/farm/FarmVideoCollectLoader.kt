/*
 * Wraps one collect toggle as a suspending function value. The video id and status are fixed at
 * construction, so each toggle needs a new instance, and the reply text goes to the view model's
 * flow.
 */
package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Collects ("1") or uncollects ("-1") a farm video (/agricvideo/app/collect). The reply goes to
 * farmFlowUpperD, read by ObserveFarmVideoCollect.
 */
class FarmVideoCollectLoader(
    private val videoId: String,
    private val status: String,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<String> {
            // Status is passed as given; this class does not check it against the two documented
            // values.
            request = { ApiClient.instance.create(FarmApi::class.java).collectVideo(videoId, status) }
            onResponse = { viewModel.farmFlowUpperD.emit(it) }
        }
    }
}
