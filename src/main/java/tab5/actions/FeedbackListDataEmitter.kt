/*
 * Forwards the list inside a feedback response to feedbackListFlow; the list and each of its
 * entries may be null, so collectors must handle both.
 */
package tab5.actions

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.norsarel.libnetwork.model.FeedbackModel

class FeedbackListDataEmitter(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke(data: BaseModel<List<FeedbackModel?>?>?) {
        viewModel.feedbackListFlow.emit(data?.data)
    }
}
