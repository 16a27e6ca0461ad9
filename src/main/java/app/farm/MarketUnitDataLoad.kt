/*
 * Fetches the price-unit list without parameters on each invoke and emits the whole reply,
 * failures included, into farmFlowT.
 */
package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the market price units (/marketdanwei/app/dataList). The reply goes to farmFlowT, read by
 * ObserveFarmMarketUnitList.
 */
class MarketUnitDataLoad(private val viewModel: FarmViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<List<CropModel2>> {
            request = { ApiClient.instance.create(FarmApi::class.java).listMarketUnits() }
            // ObserveFarmMarketUnitList passes on only replies without an exception, so a failure
            // here produces no callback at all.
            onResponse = { viewModel.farmFlowT.emit(it) }
        }
    }
}
