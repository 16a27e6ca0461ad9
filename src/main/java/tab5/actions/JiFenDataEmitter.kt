/*
 * Forwards the data field of a response to toJiFenFlow; a null response emits null.
 */
package tab5.actions

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class JiFenDataEmitter(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke(data: BaseModel<String?>?) {
        viewModel.toJiFenFlow.emit(data?.data)
    }
}
