/*
 * Requests signal info for one signalId through toApiActionExecute, wiring a response emitter and
 * an error emitter that both receive the same view model.
 */
package app.weather.entrance

import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import com.norsarel.libnetwork.model.FarmSignalModel
import com.norsarel.libnetwork.repository.toApiActionExecute

class FetchIndexSignalInfoTask(private val signalId: String, private val viewModel: Tab1ViewModel) {
    suspend fun fetch() {
        toApiActionExecute<FarmSignalModel> {
            request = IndexSignalInfoRequest(signalId)
            onResponse = IndexSignalInfoEmitter(viewModel)
            onError = IndexSignalInfoDefaultEmitter(viewModel)
        }
    }
}
