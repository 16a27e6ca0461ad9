/*
 * Forwards the server's reply to a created question into consultFlow.
 */
package ask.viewmodel

import com.dalbenor.weather.ui.ask.AskViewModel

class CreateAskEmitter(private val viewModel: AskViewModel) {
    suspend fun emit(value: String) = viewModel.consultFlow.emit(value)
}
