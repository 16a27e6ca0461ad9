/*
 * Sends the position string through UserApi.changePosition and returns the resulting
 * BaseModel<UserPosition> as is.
 */
package app.weather.entrance

import app.api.UserApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.UserPosition

/**
 * ChangePosBuilder pairs it with ChangePosEmitter, which takes the same BaseModel<UserPosition>.
 */
class ChangePosRequest(private val position: String) : suspend () -> BaseModel<UserPosition> {
    override suspend fun invoke(): BaseModel<UserPosition> {
        // ApiClient.create runs on every invocation; this class keeps no API instance between
        // calls.
        val emitter = ApiClient.create(UserApi::class.java)
        return emitter.changePosition(position)
    }
}
