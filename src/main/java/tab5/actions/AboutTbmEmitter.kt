/*
 * Forwards only the data field of a response to aboutTbmFlow; a null response still emits, with
 * null.
 */
package tab5.actions

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class AboutTbmEmitter(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke(data: BaseModel<String?>?) {
        viewModel.aboutTbmFlow.emit(data?.data)
    }
}
