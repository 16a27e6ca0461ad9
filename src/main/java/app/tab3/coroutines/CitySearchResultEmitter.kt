/*
 * Emits a result's city list on questionCitySearchFlow; a null result emits nothing, while null
 * data emits an empty list.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.norsarel.libnetwork.model.QuestionCity

class CitySearchResultEmitter(private val viewModel: Tab3ViewModel) {
    suspend fun emit(result: BaseModel<ArrayList<QuestionCity>>?) {
        result?.let { viewModel.questionCitySearchFlow.emit(it.data ?: ArrayList()) }
    }
}
