package app.farm

import app.network.LoadState
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the page states of FarmDealSupplyListCoroutine; each state reaches callback.
 */
class DealSupplyMoreObserver(
    private val viewModel: FarmViewModel,
    private val callback: (LoadState?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowX.collectPageState(callback)
    }
}
