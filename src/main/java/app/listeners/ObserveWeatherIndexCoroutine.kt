/*
 * Collects the view model's followState and forwards each non-null WeatherModel to the callback
 * through WeatherIndexCollector.
 */
package app.listeners

import com.norsarel.libnetwork.model.WeatherModel
import com.dalbenor.weather.MainViewModel

/** 从 followState Flow 中收集最新天气数据 */
suspend fun observeWeatherIndex(model: MainViewModel, callback: (WeatherModel) -> Unit) {
    model.followState.collect(WeatherIndexCollector(callback))
}
