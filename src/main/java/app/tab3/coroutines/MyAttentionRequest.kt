package app.tab3.coroutines

import app.api.ExpertApi
import com.norsarel.libnetwork.model.BaseModel
import app.network.ApiClient

internal class MyAttentionRequest(private val farmExpertId: Int) : suspend () -> BaseModel<*> {

    override suspend operator fun invoke(): BaseModel<*> {
        // farmExpertId is sent as is; nothing here rejects zero or negative ids.
        return ApiClient.instance.create(ExpertApi::class.java).myAttention(farmExpertId)
    }
}
