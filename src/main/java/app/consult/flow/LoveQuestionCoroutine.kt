/*
 * Calls ExpertApi.loveQuestion with the question id and content, setting no onResponse or onError,
 * so nothing here reads the result.
 */
package app.consult.flow

import app.api.ExpertApi
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute

suspend fun LoveQuestionCoroutine(questionId:String,content:String){
    toApiActionExecute<Any> {
        request = {
            ApiClient
                .create<ExpertApi>()
                .loveQuestion(questionId, content)
        }

    }

}
