/*
 * Runs the weather index request through a fresh configurer bound to this model.
 */
package app.listeners

import com.dalbenor.weather.MainViewModel
import com.norsarel.libnetwork.model.WeatherModel
import com.norsarel.libnetwork.repository.toApiActionExecute

/** 天气指数：执行接口请求 */
suspend fun toWeatherIndex(model: MainViewModel) {
    toApiActionExecute<WeatherModel>(ToWeatherIndexConfigurer(model))
}
