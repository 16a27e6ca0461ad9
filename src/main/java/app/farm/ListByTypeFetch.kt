package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmFxyjs
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a farm's warnings of one kind (/fxyj/app/listByType) at the given place into
 * farmFlowUpperF, read by ListByTypeObserver. Null values are sent empty.
 */
class ListByTypeFetch(
    private val farmId: String?,
    private val lat: String,
    private val lon: String,
    private val type: String,
    private val typeValue: String?,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<List<FarmFxyjs>> {
            request = {
                ApiClient.instance.create(FarmApi::class.java)
                    .listFarmFxyjs(farmId.orEmpty(), lat, lon, type, typeValue.orEmpty())
            }
            onResponse = { viewModel.farmFlowUpperF.emit(it) }
        }
    }
}
