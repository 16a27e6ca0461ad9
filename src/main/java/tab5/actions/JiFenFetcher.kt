/*
 * Calls jiFen on UpdateApiService and returns the wrapped response without touching it.
 */
package tab5.actions

import app.api.UpdateApiService
import com.norsarel.libnetwork.model.BaseModel
import app.network.ApiClient

class JiFenFetcher {
    suspend operator fun invoke(): BaseModel<String?> {
        return ApiClient.create<UpdateApiService>().jiFen()
    }
}
