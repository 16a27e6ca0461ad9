/*
 * Posts aid and text to the loveAnswer endpoint, creates the ExpertApi from ApiClient.instance on
 * each call, and returns the BaseModel<String> result.
 */
package app.tab3.coroutines

import app.api.ExpertApi
import com.norsarel.libnetwork.model.BaseModel
import app.network.ApiClient

internal class LoveAnswerRequest(
    private val aid: String,
    private val text: String,
) : suspend () -> BaseModel<String> {

    override suspend operator fun invoke(): BaseModel<String> {
        return ApiClient.instance.create(ExpertApi::class.java).loveAnswer(aid, text)
    }
}
