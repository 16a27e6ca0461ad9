/*
 * Calls ExpertApi.collectQuestion with the id and text, setting no onResponse or onError, so
 * nothing here reads the result.
 */
package app.consult.flow

import app.api.ExpertApi
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute

suspend fun CollectQuestionCoroutine(questionId:String,questionText:String){
    toApiActionExecute<Any> {
        request = {
            ApiClient
                .create<ExpertApi>()
                .collectQuestion(questionId, questionText)
        }

    }

}
