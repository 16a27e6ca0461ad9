/*
 * Wires a repository builder to request the weather index and pass each response to
 * emitWeatherIndex for the model.
 */
package app.listeners

import app.network.RepositoryBuilder
import com.dalbenor.weather.MainViewModel
import com.norsarel.libnetwork.model.WeatherModel

/** 配置天气指数请求与结果处理 */
class ToWeatherIndexConfigurer(private val model: MainViewModel)
    : (RepositoryBuilder<WeatherModel, Any?>) -> Unit {

    override fun invoke(builder: RepositoryBuilder<WeatherModel, Any?>) {
        builder.request = { weatherIndexRequest() }  // 请求
        // The response arrives untyped, and emitWeatherIndex casts it back to BaseModel.
        builder.onResponse = { emitWeatherIndex(it, model) }  // 发射
    }
}
