/*
 * Collects the view model's irrigationFlow and passes each value to a callback as an ArrayList of
 * QuestionType.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.QuestionType
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveQuestionTypeSearch(
    private val viewModel: Tab3ViewModel,
    private val callback: (ArrayList<QuestionType>) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Never returns: the shared flow is collected until the coroutine is cancelled.
        viewModel.irrigationFlow.collect(QuestionTypeEmitter(callback))
    }

    /**
     * The collector is generic, so each value is cast on arrival.
     */
    class QuestionTypeEmitter<T>(
        private val callback: (ArrayList<QuestionType>) -> Unit
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Only the ArrayList class is checked at runtime, so a value of another class throws
            // ClassCastException here, while wrong element types surface only when callback reads
            // them.
            @Suppress("UNCHECKED_CAST")
            callback(value as ArrayList<QuestionType>)
        }
    }
}
