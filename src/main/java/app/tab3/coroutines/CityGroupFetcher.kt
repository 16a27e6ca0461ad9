package app.tab3.coroutines

import app.api.GroupApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.Group

/** GroupApi.getGroupTree 请求单元。 */
class CityGroupFetcher : suspend () -> BaseModel<List<Group>?> {
    /**
     * Calls ApiClient.instance.create on every invocation; nothing is cached here.
     */
    override suspend operator fun invoke(): BaseModel<List<Group>?> =
        ApiClient.instance.create(GroupApi::class.java).getGroupTree()
}
