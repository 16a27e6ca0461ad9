/*
 * Each fetch builds a GroupApi client and searches groups by keyword.
 */
package app.tab3.coroutines

import app.api.GroupApi
import app.network.ApiClient

class CitySearchFetcher(
    private val keyword: String,
) {
    suspend fun fetch() =
        ApiClient.instance.create(GroupApi::class.java).searchGroups(keyword)
}
