/*
 * Sends the current coordinates and the position string to UserApi.getUserPosition and returns the
 * BaseModel.
 */
package app.weather.entrance

import app.api.UserApi
import app.location2.LocationHelper
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.UserPosition

class UserPositionRequest(private val position: String) : suspend () -> BaseModel<UserPosition> {
    override suspend fun invoke(): BaseModel<UserPosition> {
        val emitter = ApiClient.create(UserApi::class.java)
        // The location is read on each invocation; latitude and longitude are sent as
        // Double.toString text, so 31.5 becomes "31.5".
        val location = LocationHelper.location
        val lat = location.latitude.toString()
        val lon = location.longitude.toString()
        return emitter.getUserPosition(lat, lon, position)
    }
}
