/*
 * Calls GroupApi.searchRegisterGroups with the stored keyword and creates the GroupApi client from
 * ApiClient.instance on every invoke.
 */
package app.tab3.coroutines

import app.api.GroupApi
import app.network.ApiClient

class RegisterCitySearchRequest(
    private val keyword: String
) {
    suspend operator fun invoke() = ApiClient.instance.create(GroupApi::class.java).searchRegisterGroups(keyword)
}
