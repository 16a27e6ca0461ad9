/*
 * Sends the stored key with the fixed platform string "android" to UpdateApiService.ignoreUpdate
 * and returns the response unchanged.
 */
package tab5.actions

import app.api.UpdateApiService
import com.norsarel.libnetwork.model.BaseModel
import app.network.ApiClient

class IgnoreUpdateFetcher(private val key: String) {
    suspend operator fun invoke(): BaseModel<String?> {
        return ApiClient.create<UpdateApiService>().ignoreUpdate(key, "android")
    }
}
