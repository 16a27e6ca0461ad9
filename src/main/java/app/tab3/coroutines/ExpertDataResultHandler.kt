/*
 * Loads a consult response into the view model by refilling the expert and question lists, then
 * emits the response data on soilFlow.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.ConsultModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ExpertDataResultHandler(
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(response: BaseModel<ConsultModel>?) {
        // Both lists are cleared first, so a null response or a missing field leaves them empty
        // rather than holding old entries.
        viewModel.farmExpertList.clear()
        viewModel.seedlingAnswers.clear()

        response?.data?.expert?.let { viewModel.farmExpertList.addAll(it) }
        response?.data?.question?.let { viewModel.seedlingAnswers.addAll(it) }

        val result = if (response != null) {
            response.data
        } else null

        viewModel.soilFlow.emit(result)
    }
}
