package app.weather.entrance

import app.api.IndexSignalApi
import app.network.ApiClient

class IndexSignalInfoRequest(private val position: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val emitter = ApiClient.create(IndexSignalApi::class.java)
        // The result is untyped; IndexSignalInfoEmitter takes it as BaseModel<FarmSignalModel>?.
        return emitter.getIndexSignalInfo(position)
    }
}
