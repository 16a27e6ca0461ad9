/*
 * Fetches disaster types through toApiActionExecute, pairing FetchDisasterTypeCoroutine as the
 * request with DisasterTypeEmitter as the response handler.
 */
package weather.disaster

import com.dalbenor.weather.ui.weather.WeatherViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

class GetDisasterTypeCoroutine (private val viewModel: WeatherViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fetch runs as request, and onResponse passes its result to disasterTypesFlow.
        toApiActionExecute {
            // A fresh fetch object is built each time the request runs.
            request = { FetchDisasterTypeCoroutine().invoke() }
            // The emitter casts the response, so a non-BaseModel response fails inside this
            // handler.
            onResponse = { response ->
                DisasterTypeEmitter(viewModel).invoke(response)
            }
        }
    }
}
