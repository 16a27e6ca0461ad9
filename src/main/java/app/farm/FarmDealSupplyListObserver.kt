package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.PrineVanModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the supply pages loaded by FarmDealSupplyListCoroutine; each successful page
 * reaches callback.
 */
class FarmDealSupplyListObserver(
    private val viewModel: FarmViewModel,
    private val callback: (List<PrineVanModel>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowW.collectData(callback)
    }
}
