/*
 * Forwards a submit response, cast to a nullable BaseModel, to the view model's submitResultFlow.
 */
package weather.disaster

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.weather.WeatherViewModel

class SubmitDisasterResultEmitter(private val viewModel: WeatherViewModel) {

    suspend operator fun invoke(response: Any?) {
        // Null passes through; any other non-BaseModel value throws ClassCastException.
        viewModel.submitResultFlow.emit(response as BaseModel<*>?)
    }
}
