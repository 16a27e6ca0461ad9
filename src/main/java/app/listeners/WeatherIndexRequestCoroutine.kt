package app.listeners

import app.api.UpdateApiService
import app.location2.LocationHelper
import app.network.ApiClient

/** 天气指数请求 */
suspend fun weatherIndexRequest(): Any? {
    val weatherService = android.support.v4.media.b_2.d(ApiClient.instance, UpdateApiService::class.java, "instance.create(T::class.java)") as UpdateApiService
    // Coordinates are read from LocationHelper at call time and sent as decimal strings.
    val weatherModel = weatherService.getWeatherIndex(
        LocationHelper.location.latitude.toString(),
        LocationHelper.location.longitude.toString()
    )
    return weatherModel
}
