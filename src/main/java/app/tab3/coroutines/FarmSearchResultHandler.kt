/*
 * Copies a response's city list into a new ArrayList and emits it on questionCitySearchFlow.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.norsarel.libnetwork.model.QuestionCity

class FarmSearchResultHandler(
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(result: BaseModel<List<QuestionCity>>?) {
        // A null response emits nothing; null data emits an empty list.
        result?.let {
            viewModel.questionCitySearchFlow.emit(ArrayList(it.data.orEmpty()))
        }
    }
}
