/*
 * Emits the whole response into ignoreUpdateResult, not just its data, so collectors see msg as
 * well as data.
 */
package tab5.actions

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class IgnoreUpdateEmitter(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke(data: BaseModel<String?>?) {
        viewModel.ignoreUpdateResult.emit(data)
    }
}
