package app.tab3.coroutines

import app.api.ExpertApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmExpert
import app.network.ApiClient

internal class MoreExpertListRequest(
    private val from: Int?,
    private val page: Int,
    private val cropId: String?,
    private val groupId: String?,
    private val key: String?,
) : suspend () -> BaseModel<List<FarmExpert>> {
    override suspend operator fun invoke(): BaseModel<List<FarmExpert>> {
        // Only from 0 calls getExpertList with the city group; null or any other value uses the
        // typed list, which omits the group.
        if (from == null || from != 0) {
            return ApiClient.instance.create(ExpertApi::class.java).getTypedExpertList(page, cropId, key)
        }
        return ApiClient.instance.create(ExpertApi::class.java).getExpertList(page, cropId, groupId, key)
    }
}
