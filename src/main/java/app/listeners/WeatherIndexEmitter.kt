/*
 * Unwraps a BaseModel response and emits its data into followState; a null response or null data
 * emits null.
 */
package app.listeners

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.WeatherModel
import com.dalbenor.weather.MainViewModel

/** 发射天气数据到 Flow */
suspend fun emitWeatherIndex(it: Any?, model: MainViewModel) {
    val weatherModel = (it as BaseModel<*>?)?.data as WeatherModel?
    model.followState.emit(weatherModel)
}
