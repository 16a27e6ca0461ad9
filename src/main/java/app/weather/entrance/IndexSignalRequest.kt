package app.weather.entrance

import app.api.IndexSignalApi
import app.network.ApiClient

class IndexSignalRequest(private val position: String): suspend () -> Any?{
    override suspend fun invoke(): Any? {
        val emitter = ApiClient.create(IndexSignalApi::class.java)
        // The result is untyped; IndexSignalListEmitter takes it as
        // BaseModel<List<FarmSignalModel>>?.
        return emitter.getIndexSignal(position)
    }
}
