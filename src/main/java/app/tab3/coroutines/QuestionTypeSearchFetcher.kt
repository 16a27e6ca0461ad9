/*
 * Runs a question type search by building an ExpertApi service from the shared ApiClient and
 * passing the stored keyword.
 */
package app.tab3.coroutines

import app.api.ExpertApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionTypes

/** ExpertApi.searchQuestionType 请求单元。 */
class QuestionTypeSearchFetcher(private val keyword: String) : suspend () -> BaseModel<QuestionTypes?> {
    /**
     * The keyword is forwarded unchanged; nothing here trims it or rejects an empty one.
     */
    override suspend operator fun invoke(): BaseModel<QuestionTypes?> =
        ApiClient.instance.create(ExpertApi::class.java).searchQuestionType(keyword)
}
