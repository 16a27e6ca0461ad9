/*
 * Forwards a fetched list of ask types into the view model's answerFlow.
 */
package ask.viewmodel

import com.dalbenor.weather.ui.ask.AskViewModel

class AskTypeListEmitter(private val viewModel: AskViewModel) {
    suspend fun emit(value: ArrayList<String>) = viewModel.answerFlow.emit(value)
}
