/*
 * Performs the hot-list API call for one category, tag and page.
 */
package app.article2

import app.api.ApiService
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel

object HotListRequestContinuation {
  suspend fun request(categoryId: String,tagId: String,page: Int): BaseModel<*>? {
    // A new ApiService proxy is created from the shared client on every call.
    return ApiClient.instance.create(ApiService::class.java).articleHotList(categoryId,tagId,page)
  }
}
