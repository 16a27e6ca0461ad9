package app.tab3.coroutines

import app.api.ExpertApi
import com.norsarel.libnetwork.model.BaseModel
import app.network.ApiClient

internal class MoreExpertListRequest(
    private val type: Int?,
    private val page: Int,
    private val keyword: String?,
    private val longitude: String?,
    private val latitude: String?,
) : suspend () -> BaseModel<*> {

    override suspend operator fun invoke(): BaseModel<*> {
        // Only type 0 calls getExpertList with longitude; null or any other type uses the typed
        // list, which omits longitude.
        if (type == null || type != 0) {
            return ApiClient.instance.create(ExpertApi::class.java).getTypedExpertList(page, keyword, latitude)
        }
        return ApiClient.instance.create(ExpertApi::class.java).getExpertList(page, keyword, longitude, latitude)
    }
}
