/*
 * Emits the response's data on feedbackFlow, or null when the response itself is null.
 */
package tab5.actions

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class SubmitFeedbackResultAction(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke(result: BaseModel<String?>?) {
        viewModel.feedbackFlow.emit(result?.data)
    }
}
