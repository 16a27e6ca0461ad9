/*
 * Creates the weather service from the shared ApiClient and requests the weather index for
 * LocationHelper's current location.
 */
package app.listeners

import app.api.UpdateApiService
import app.location2.LocationHelper
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.WeatherModel

/** 天气指数请求 */
suspend fun weatherIndexRequest(): BaseModel<WeatherModel> {
    val weatherService = ApiClient.instance.create(UpdateApiService::class.java)
    // Latitude and longitude are sent as their default Double toString text.
    val weatherModel = weatherService.getWeatherIndex(
        LocationHelper.location.latitude.toString(),
        LocationHelper.location.longitude.toString()
    )
    return weatherModel
}
