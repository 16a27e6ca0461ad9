package app.weather.entrance

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class ChangePosEmitter(private val viewModel: Tab1ViewModel) : suspend (value: BaseModel<String>?) -> Unit {
    override suspend fun invoke(it: BaseModel<String>?) {
        // Emits the whole model, including a null, rather than only its data.
        viewModel.changePosFlow.emit(it)
    }
}
