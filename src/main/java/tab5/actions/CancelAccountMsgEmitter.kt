/*
 * Emits the msg field of a response, not its data, into cancelAccountFlow; a null response emits
 * null.
 */
package tab5.actions

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class CancelAccountMsgEmitter(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke(data: BaseModel<String?>?) {
        viewModel.cancelAccountFlow.emit(data?.msg)
    }
}
