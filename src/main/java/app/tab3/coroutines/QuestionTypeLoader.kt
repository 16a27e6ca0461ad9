/*
 * Loads the list of question types through toApiActionExecute, pairing a request, a result handler
 * that writes into the view model, and an error action.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.norsarel.libnetwork.model.QuestionType

/** 加载问题类型。 */
class QuestionTypeLoader(
    private val viewModel: Tab3ViewModel
) {
    suspend fun run() {
        toApiActionExecute<List<QuestionType>> {
            request = { QuestionTypeRequest()() }
            onResponse = { QuestionTypeResultHandler(viewModel)(it) }
            // Errors go to QuestionTypeFinish, not to a no-op action as in the search jobs.
            onError = { QuestionTypeFinish()(it) }
        }
    }
}
