/*
 * Fetches the index signal list for one position through IndexSignalApi.getIndexSignal and returns
 * the BaseModel unchanged.
 */
package app.weather.entrance

import app.api.IndexSignalApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmSignalModel

class IndexSignalRequest(private val position: String): suspend () -> BaseModel<List<FarmSignalModel>>{
    override suspend fun invoke(): BaseModel<List<FarmSignalModel>> {
        // ApiClient.create runs on each invocation; nothing is cached between calls.
        val emitter = ApiClient.create(IndexSignalApi::class.java)
        // IndexSignalListEmitter takes the same BaseModel<List<FarmSignalModel>>.
        return emitter.getIndexSignal(position)
    }
}
