/*
 * Fetches the disaster list for the query given at construction, creating the ApiService from
 * ApiClient on each fetch call and returning its result unchanged.
 */
package app.dynamic

import app.api.ApiService
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.DisasterListType

/**
 * DynamicViewModel.disasterList：请求灾害列表
 */
class DisasterListFetcher(private val query: String) {

    suspend fun fetch(): BaseModel<DisasterListType>? {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.disasterList(query)
    }
}
