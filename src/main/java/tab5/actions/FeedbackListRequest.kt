package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute

class FeedbackListRequest(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke() {
        // This type argument must match the fetcher's result and the emitter's payload.
        toApiActionExecute<List<TbmFeedbackData?>?> {
            request = FeedbackListFetcher()::invoke
            onResponse = FeedbackListDataEmitter(viewModel)::invoke
        }
    }
}
