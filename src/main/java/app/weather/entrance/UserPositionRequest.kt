package app.weather.entrance

import app.api.UserApi
import app.location2.LocationHelper
import app.network.ApiClient

class UserPositionRequest(private val position: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val emitter = ApiClient.create(UserApi::class.java)
        // The location is read when the request runs, and its coordinates are sent as decimal
        // strings.
        val location = LocationHelper.location
        val lat = location.latitude.toString()
        val lon = location.longitude.toString()
        return emitter.getUserPosition(lat, lon, position)
    }
}
