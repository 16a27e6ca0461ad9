package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.LiveActionImage
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the images loaded by FarmImgDataCoroutine; each successful list reaches callback.
 */
class FarmImgDataObserver(
    private val viewModel: FarmViewModel,
    private val callback: (ArrayList<LiveActionImage>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowK.collectData(callback)
    }
}
