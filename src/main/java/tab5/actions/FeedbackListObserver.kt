/*
 * Invoking the object collects feedbackListFlow, strips nulls from each emitted list and passes
 * the result to a callback through a private collector.
 */
package tab5.actions

import com.norsarel.libnetwork.model.FeedbackModel
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope

class FeedbackListObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (List<FeedbackModel>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The outer filter drops null lists and the inner one removes null items, so [a, null, b]
        // reaches callback as [a, b].
        viewModel.feedbackListFlow.filterNotNull().map { it.filterNotNull() }.collect(FeedbackListCollector(callback))
    }

    private class FeedbackListCollector(
        private val callback: (List<FeedbackModel>) -> Unit,
    ) : FlowCollector<List<FeedbackModel>> {
        override suspend fun emit(value: List<FeedbackModel>) {
            callback(value)
        }
    }
}
