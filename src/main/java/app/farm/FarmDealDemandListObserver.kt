package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.PrineVanModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the demand pages loaded by FarmDealDemandFetch; each successful page reaches
 * callback.
 */
class FarmDealDemandListObserver(
    private val viewModel: FarmViewModel,
    private val callback: (List<PrineVanModel>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowY.collectData(callback)
    }
}
