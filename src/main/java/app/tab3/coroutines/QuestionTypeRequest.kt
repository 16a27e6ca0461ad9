/*
 * Requests the question types via the GroupApi service from ApiClient.create, returning the
 * nullable response unchanged.
 */
package app.tab3.coroutines

import app.api.GroupApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionType

class QuestionTypeRequest {
    suspend operator fun invoke(): BaseModel<List<QuestionType>>? {
        return ApiClient.create(GroupApi::class.java).getQuestionTypes()
    }
}
