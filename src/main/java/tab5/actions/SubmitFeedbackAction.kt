/*
 * Converts the feedback DTO into a request body and posts it through the tab API service from the
 * shared client.
 */
package tab5.actions

import app.api.TabApiService
import app.network.ApiClient
import com.norsarel.libnetwork.vo.FeedBackDto
import com.norsarel.libnetwork.vo.toRequestBody

class SubmitFeedbackAction(private val feedback: FeedBackDto) {
    suspend operator fun invoke() = ApiClient.instance.create(TabApiService::class.java).submitFeedback(
        feedback.toRequestBody()
    )
}
