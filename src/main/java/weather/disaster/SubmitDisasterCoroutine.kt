package weather.disaster

import com.norsarel.libnetwork.model.SubmitDisasterReq
import com.dalbenor.weather.ui.weather.WeatherViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Pairs one submit request with the view model that receives its result.
 */
class SubmitDisasterCoroutine(
    private val request: SubmitDisasterReq,
    private val viewModel: WeatherViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute {
            // the builder's own request property shadows the class property here
            request = { SubmitDisasterRequestCoroutine(this@SubmitDisasterCoroutine.request).invoke() }
            // The response, possibly null, is forwarded unchanged to submitResultFlow.
            onResponse = { response ->
                SubmitDisasterResultEmitter(viewModel).invoke(response)
            }
        }
    }
}
