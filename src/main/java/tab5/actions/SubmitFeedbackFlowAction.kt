/*
 * Runs feedback submission as a suspend function of a scope: SubmitFeedbackAction sends the DTO,
 * and SubmitFeedbackResultAction publishes the reply to the view model.
 */
package tab5.actions

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.vo.FeedBackDto
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitFeedbackFlowAction(private val feedback: FeedBackDto, private val viewModel: Tab5ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // String? sets the payload type that both steps share.
        toApiActionExecute<String?> {
            request = SubmitFeedbackAction(feedback)::invoke
            onResponse = SubmitFeedbackResultAction(viewModel)::invoke
        }
    }
}
