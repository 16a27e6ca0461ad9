/*
 * Calls getJiFen on a TabApiService that fetch obtains from ApiClient.instance on every call, and
 * returns the response unchanged.
 */
package tab5.actions

import app.api.TabApiService
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.Login

class JiFenRequestFetcher {
    suspend fun fetch(): BaseModel<Login?>? {
        return ApiClient.instance.create(TabApiService::class.java).getJiFen()
    }
}
