package app.listeners

import app.network.RepositoryBuilder
import com.dalbenor.weather.MainViewModel

/** 配置天气指数请求与结果处理 */
class ToWeatherIndexConfigurer(private val model: MainViewModel)
    : (RepositoryBuilder) -> Unit {

    override fun invoke(builder: RepositoryBuilder) {
        builder.request = { weatherIndexRequest() }  // 请求
        // The result goes into model.followState and reaches observeWeatherIndex collectors
        // instead of being returned.
        builder.onResponse = { it -> emitWeatherIndex(it, model) }  // 发射
    }
}
