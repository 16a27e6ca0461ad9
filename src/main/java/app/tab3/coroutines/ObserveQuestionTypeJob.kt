/*
 * Forwards each QuestionTypes value from the view model's observeExpertFlow to the onTypes
 * callback.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.QuestionTypes
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveQuestionTypeJob(
    private val viewModel: Tab3ViewModel,
    private val onTypes: (QuestionTypes) -> Unit
) {
    /** 观察 问题类型流。 */
    suspend fun run() {
        // collect suspends run until the flow ends or the calling coroutine is cancelled.
        viewModel.observeExpertFlow
            .collect { onTypes(it) }
    }
}
