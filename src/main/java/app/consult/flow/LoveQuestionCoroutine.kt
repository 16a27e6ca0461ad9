package app.consult.flow

import app.api.ExpertApi
import app.network.ApiClient

suspend fun LoveQuestionCoroutine(questionId:String,content:String){
    // Any suffices because no handler is given that reads the reply.
    runCoroutine<Any> {
        request = {
            ApiClient
                .create<ExpertApi>()
                .loveQuestion(questionId, content)
        }

    }

}
