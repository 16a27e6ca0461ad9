/*
 * Fetches the work-type list without parameters on each invoke and emits the whole reply, failures
 * included, into farmFlowS.
 */
package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the farm-work types (/farmworktype/app/dataList). The reply goes to farmFlowS, read by
 * ObserveFarmWorkTypeList.
 */
class FarmWorkTypeList(private val viewModel: FarmViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<List<CropModel2>> {
            request = { ApiClient.instance.create(FarmApi::class.java).listFarmWorkTypes() }
            // The observer casts each element to BaseModel, so emitting anything else into
            // farmFlowS would fail at that cast.
            onResponse = { viewModel.farmFlowS.emit(it) }
        }
    }
}
