package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.vo.toRequestBody
import kotlinx.coroutines.CoroutineScope

/**
 * Posts a publish form as JSON to the given relative url (supply, demand, farm work or machine
 * work). The reply goes to farmFlowV, read by PublishCollector.
 */
class PublishRequest2(
    private val url: String,
    private val params: Map<String, Any?>,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<Any> {
            request = {
                // Null values are left out by Gson.
                @Suppress("UNCHECKED_CAST")
                val body = (params as Map<String, Any>).toRequestBody()
                ApiClient.instance.create(FarmApi::class.java).postUrl(url, body)
            }
            onResponse = { viewModel.farmFlowV.emit(it) }
        }
    }
}
