/*
 * Fetches the group tree by building a GroupApi service from the shared ApiClient instance and
 * calling getGroupTree.
 */
package app.tab3.coroutines

import app.api.GroupApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CityModel

/** GroupApi.getGroupTree 请求单元。 */
class CityGroupFetcher : suspend () -> BaseModel<List<CityModel>?> {
    /**
     * create is called again on every invocation, with no caching.
     */
    override suspend operator fun invoke(): BaseModel<List<CityModel>?> =
        ApiClient.instance.create(GroupApi::class.java).getGroupTree()
}
