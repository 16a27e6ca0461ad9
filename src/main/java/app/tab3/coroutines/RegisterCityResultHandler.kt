/*
 * Emits register city search results on fertilizerFlow, where ObserveRegisterCitySearch passes
 * them to its callback.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class RegisterCityResultHandler(
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(response: BaseModel<ArrayList<QuestionCity>>?) {
        // A null response emits nothing, and a response with null data emits an empty list.
        if (response != null) {
            viewModel.fertilizerFlow.emit(response.data ?: ArrayList())
        }
    }
}
