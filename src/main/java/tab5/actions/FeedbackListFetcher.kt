/*
 * Fetches the feedback list from TabApiService and returns the whole BaseModel wrapper, leaving
 * the unwrapping to FeedbackListDataEmitter.
 */
package tab5.actions

import app.api.TabApiService
import com.norsarel.libnetwork.model.BaseModel
import app.network.ApiClient
import com.norsarel.libnetwork.model.FeedbackModel

class FeedbackListFetcher {
    suspend operator fun invoke(): BaseModel<List<FeedbackModel?>?> {
        return ApiClient.create<TabApiService>().feedbackList()
    }
}
