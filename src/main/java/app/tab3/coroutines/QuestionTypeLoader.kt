package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

/** 加载问题类型。 */
class QuestionTypeLoader(
    private val viewModel: Tab3ViewModel
) {
    suspend fun run() {
        toApiActionExecute {
            request = QuestionTypeRequest()
            onResponse = QuestionTypeResultHandler(viewModel)
            // Errors go to QuestionTypeFinish rather than to a no-op handler.
            onError = QuestionTypeFinish()
        }
    }
}
