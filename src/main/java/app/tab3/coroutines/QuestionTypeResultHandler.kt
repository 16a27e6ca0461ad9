/*
 * Wraps a question-type response's list as cropList in QuestionTypes and emits it on expertFlow.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionType
import com.norsarel.libnetwork.model.QuestionTypes
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class QuestionTypeResultHandler(
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(result: BaseModel<List<QuestionType>>?) {
        // A null response emits nothing; null data yields an empty cropList.
        result?.let {
            viewModel.expertFlow.emit(QuestionTypes(cropList = ArrayList(it.data.orEmpty())))
        }
    }
}
