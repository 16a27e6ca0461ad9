package app.listeners

import com.dalbenor.weather.MainViewModel
import speech.SpeechHelper

/** 天气指数：执行接口请求 */
suspend fun toWeatherIndex(model: MainViewModel) {
    // A new configurer per call binds the result to this view model.
    SpeechHelper.toApiActionExecute(ToWeatherIndexConfigurer(model))
}
