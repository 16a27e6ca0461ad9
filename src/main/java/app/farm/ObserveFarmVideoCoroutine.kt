package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.VideoModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the video loaded by FarmVideoInfoLoad; each successful video reaches callback.
 */
class ObserveFarmVideoCoroutine(
    private val viewModel: FarmViewModel,
    private val callback: (VideoModel?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowUpperB.collectData(callback)
    }
}
