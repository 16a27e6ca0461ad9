/*
 * Appends a result's answers to answerState without clearing it; a null result or null data
 * changes nothing.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.norsarel.libnetwork.model.AnswerModel

class CreamQuesMoreAppender(private val viewModel: Tab3ViewModel) {
    fun append(result: BaseModel<ArrayList<AnswerModel>>?) {
        result?.data?.let { viewModel.answerState.addAll(it) }
    }
}
