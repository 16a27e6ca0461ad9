package app.weather.entrance

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.UserPosition
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class ChangePosEmitter(private val viewModel: Tab1ViewModel) : suspend (BaseModel<UserPosition>) -> Unit {
    override suspend fun invoke(it: BaseModel<UserPosition>) {
        // Emits the whole model, a failed one included, rather than only its data.
        viewModel.changePosFlow.emit(it)
    }
}
