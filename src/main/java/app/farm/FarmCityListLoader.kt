/*
 * Fetches the area list on each invoke and emits the reply, failures included, into
 * farmFlowUpperA, where the collector filters it.
 */
package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the farm area list (/system/city/app/farmSysCity). The reply goes to farmFlowUpperA, read
 * by FarmCityListCollector.
 */
class FarmCityListLoader(private val viewModel: FarmViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The type argument sets how the reply body is read and matches the type
        // FarmCityListCollector casts to.
        toApiActionExecute<ArrayList<QuestionCity>> {
            request = { ApiClient.instance.create(FarmApi::class.java).getFarmCities() }
            onResponse = { viewModel.farmFlowUpperA.emit(it) }
        }
    }
}
