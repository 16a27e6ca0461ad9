package app.weather.entrance

import app.api.UserApi
import app.network.ApiClient

/**
 * The result is untyped; ChangePosBuilder pairs it with ChangePosEmitter, which takes
 * BaseModel<String>?.
 */
class ChangePosRequest(private val position: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val emitter = ApiClient.create(UserApi::class.java)
        return emitter.changePosition(position)
    }
}
