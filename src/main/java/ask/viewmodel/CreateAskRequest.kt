/*
 * Sends the question as a request body to createAsk, through an ApiServiceBase obtained from
 * ApiClient on each invocation.
 */
package ask.viewmodel

import app.api.ApiServiceBase
import com.norsarel.libnetwork.vo.AskVo
import com.norsarel.libnetwork.vo.toRequestBody
import app.network.ApiClient

class CreateAskRequest(private val ask: AskVo) {
    suspend operator fun invoke() = ApiClient.instance.create(ApiServiceBase::class.java)
        .createAsk(ask.toRequestBody())
}
