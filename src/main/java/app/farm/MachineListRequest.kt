/*
 * Each invoke fetches a single page, so loading more means launching a new instance with another
 * page number. The list data and the page states reach the screen through separate flows.
 */
package app.farm

import app.api.FarmApi
import app.network.ApiClient
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of machine-work offers (/farmmachinework/app/farmMachineWorkList), filtered like
 * FarmWorkListFetch. The reply goes to farmFlowQ (FarmMachineListObserver), the page states to
 * farmFlowR (ObserveFarmMachineMorePage).
 */
class MachineListRequest(
    private val page: Int,
    private val groupId: String?,
    private val workType: String?,
    private val price: String?,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // ValueHolder carries the page number into toApiActionExecute, which reports the page
        // states through onPage.
        toApiActionExecute<List<FarmMachineDetailModel>>(ValueHolder(level = page)) {
            // The page number is sent as a string with the shared PAGE_SIZE of "10", and null
            // filters become empty strings.
            request = {
                ApiClient.instance.create(FarmApi::class.java).listFarmMachineWorks(
                    groupId.orEmpty(), workType.orEmpty(), price.orEmpty(), page.toString(), PAGE_SIZE
                )
            }
            onResponse = { viewModel.farmFlowQ.emit(it) }
            onPage = { viewModel.farmFlowR.emit(it) }
        }
    }
}
