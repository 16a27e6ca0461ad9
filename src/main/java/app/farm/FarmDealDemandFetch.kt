package app.farm

import app.api.FarmApi
import app.network.ApiClient
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.PrineVanModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of demand posts (/marketdemand/app/infoList), filtered by area, title keyword and
 * market type; a null filter is sent as an empty value. The reply goes to farmFlowY
 * (FarmDealDemandListObserver), the page states to farmFlowZ (FarmDealDemandMorePageObserver).
 */
class FarmDealDemandFetch(
    private val page: Int,
    private val groupId: String?,
    private val title: String?,
    private val typeId: String?,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<List<PrineVanModel>>(ValueHolder(level = page)) {
            request = {
                ApiClient.instance.create(FarmApi::class.java).listMarketDemands(
                    groupId.orEmpty(), title.orEmpty(), typeId.orEmpty(), page.toString(), PAGE_SIZE
                )
            }
            onResponse = { viewModel.farmFlowY.emit(it) }
            onPage = { viewModel.farmFlowZ.emit(it) }
        }
    }
}
