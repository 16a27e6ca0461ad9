/*
 * Flow collector that drops null emissions and passes every non-null WeatherModel to the wrapped
 * callback.
 */
package app.listeners

import com.norsarel.libnetwork.model.WeatherModel
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector 回调实现 */
class WeatherIndexCollector(private val callback: (WeatherModel) -> Unit) : FlowCollector<WeatherModel?> {
    override suspend fun emit(value: WeatherModel?) {
        value?.let { callback(it) }
    }
}
