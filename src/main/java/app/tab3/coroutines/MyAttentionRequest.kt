/*
 * Fetches one page from the myAttention endpoint, builds the ExpertApi from ApiClient.instance on
 * every invocation, and returns the BaseModel list.
 */
package app.tab3.coroutines

import app.api.ExpertApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmExpert
import app.network.ApiClient

internal class MyAttentionRequest(private val page: Int) : suspend () -> BaseModel<List<FarmExpert>> {

    override suspend operator fun invoke(): BaseModel<List<FarmExpert>> {
        // The page number is sent as is.
        return ApiClient.instance.create(ExpertApi::class.java).myAttention(page)
    }
}
