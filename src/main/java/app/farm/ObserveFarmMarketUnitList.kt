package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.CropModel2
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the market price units loaded by MarketUnitDataLoad; each successful list reaches
 * callback.
 */
class ObserveFarmMarketUnitList(
    private val viewModel: FarmViewModel,
    private val callback: (List<CropModel2>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowT.collectData(callback)
    }
}
