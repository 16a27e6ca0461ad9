package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.PrineVanDetailModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the detail loaded by PrineVanModelInfoJob; each successful detail reaches callback.
 */
class PrineVanObserver(
    private val viewModel: FarmViewModel,
    private val callback: (PrineVanDetailModel?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowUpperG.collectData(callback)
    }
}
