/*
 * Fetches the signal info for one position through IndexSignalApi.getIndexSignalInfo and returns
 * the BaseModel unchanged.
 */
package app.weather.entrance

import app.api.IndexSignalApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmSignalModel

class IndexSignalInfoRequest(private val position: String) : suspend () -> BaseModel<FarmSignalModel> {
    override suspend fun invoke(): BaseModel<FarmSignalModel> {
        // ApiClient.create runs on each invocation; no API instance is kept.
        val emitter = ApiClient.create(IndexSignalApi::class.java)
        // IndexSignalInfoEmitter takes the same BaseModel<FarmSignalModel>.
        return emitter.getIndexSignalInfo(position)
    }
}
