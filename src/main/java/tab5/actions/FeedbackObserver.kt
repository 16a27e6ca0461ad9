/*
 * Invoking the object collects feedbackFlow and hands every emitted value to a callback through a
 * private collector.
 */
package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class FeedbackObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is filtered here, so callback must accept null values.
        viewModel.feedbackFlow.collect(FeedbackCollector(callback))
    }

    private class FeedbackCollector(private val callback: (Any?) -> Unit) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            callback(value)
        }
    }
}
