package weather.disaster

import com.dalbenor.weather.ui.weather.WeatherViewModel
import speech.SpeechHelper

class GetDisasterTypeCoroutine (private val viewModel: WeatherViewModel) {

    suspend operator fun invoke() {
        // The fetch runs as request, and onResponse passes its result to disasterTypeFlow.
        SpeechHelper.toApiActionExecute {
            request = { FetchDisasterTypeCoroutine().invoke() }
            onResponse = { response ->
                DisasterTypeEmitter(viewModel).invoke(response)
            }
        }
    }
}
