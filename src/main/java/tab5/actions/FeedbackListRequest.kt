/*
 * Joins FeedbackListFetcher as the request and FeedbackListDataEmitter as the response handler of
 * toApiActionExecute, so the fetched list is published on feedbackListFlow.
 */
package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.model.FeedbackModel
import kotlinx.coroutines.CoroutineScope

class FeedbackListRequest(private val viewModel: Tab5ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This type argument has to match both the fetcher's BaseModel payload type and the
        // emitter's parameter type.
        toApiActionExecute<List<FeedbackModel?>?> {
            request = FeedbackListFetcher()::invoke
            onResponse = FeedbackListDataEmitter(viewModel)::invoke
        }
    }
}
