/*
 * Searches farms by city via the GroupApi service from ApiClient.create, returning the nullable
 * response as is.
 */
package app.tab3.coroutines

import app.api.GroupApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionCity

class FarmSearchRequest(
    private val city: String
) {
    suspend operator fun invoke(): BaseModel<List<QuestionCity>>? {
        return ApiClient.create(GroupApi::class.java).searchFarms(city)
    }
}
