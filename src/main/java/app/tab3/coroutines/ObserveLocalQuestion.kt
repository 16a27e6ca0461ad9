/*
 * Calls the callback with each QuestionLocal from localQuestionFlow; callbacks run one at a time
 * inside collect.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.QuestionLocal
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveLocalQuestion(
    private val viewModel: Tab3ViewModel,
    private val callback: (QuestionLocal) -> Unit,
) {
    suspend fun observe() {
        viewModel.localQuestionFlow.collect { callback(it) }
    }
}
