package app.farm

import app.api.FarmApi
import app.network.ApiClient
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmWorkDetailModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of farm-work offers (/farmwork/app/farmWorkList), filtered by area, work type and
 * price order; a null filter is sent as an empty value. The reply goes to farmFlowO
 * (ObserveFarmWorkListCoroutine), the page states to farmFlowP (ObserveFarmWorkMorePageCoroutine).
 */
class FarmWorkListFetch(
    private val page: Int,
    private val groupId: String?,
    private val workType: String?,
    private val price: String?,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<List<FarmWorkDetailModel>>(ValueHolder(level = page)) {
            request = {
                ApiClient.instance.create(FarmApi::class.java).listFarmWorks(
                    groupId.orEmpty(), workType.orEmpty(), price.orEmpty(), page.toString(), PAGE_SIZE
                )
            }
            onResponse = { viewModel.farmFlowO.emit(it) }
            onPage = { viewModel.farmFlowP.emit(it) }
        }
    }
}

/** Rows per page of the farm lists. */
internal const val PAGE_SIZE = "10"
