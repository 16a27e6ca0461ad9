/*
 * Casts a raw response to a nullable BaseModel and emits its data, as a disaster type list, to the
 * view model's disasterTypesFlow.
 */
package weather.disaster

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.DisasterType
import com.dalbenor.weather.ui.weather.WeatherViewModel

class DisasterTypeEmitter(private val viewModel: WeatherViewModel) {

    suspend operator fun invoke(response: Any?) {
        // A null response emits null; a non-BaseModel response throws here.
        val result = response as BaseModel<*>?
        @Suppress("UNCHECKED_CAST")
        val data = result?.data as List<DisasterType>?
        viewModel.disasterTypesFlow.emit(data)
    }
}
