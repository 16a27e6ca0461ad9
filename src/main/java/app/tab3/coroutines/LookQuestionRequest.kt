/*
 * Sends question to the lookQuestion endpoint, creates the ExpertApi from ApiClient.instance on
 * every invocation, and returns the BaseModel<String>.
 */
package app.tab3.coroutines

import app.api.ExpertApi
import com.norsarel.libnetwork.model.BaseModel
import app.network.ApiClient

internal class LookQuestionRequest(private val question: String) : suspend () -> BaseModel<String> {

    override suspend operator fun invoke(): BaseModel<String> {
        return ApiClient.instance.create(ExpertApi::class.java).lookQuestion(question)
    }
}
