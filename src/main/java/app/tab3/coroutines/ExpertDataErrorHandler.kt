/*
 * Sends the message of a failed expert data request to the view model's pestFlow.
 */
package app.tab3.coroutines

import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import app.network.ApiException

class ExpertDataErrorHandler(
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(exception: ApiException) {
        viewModel.pestFlow.emit(exception.message)
    }
}
