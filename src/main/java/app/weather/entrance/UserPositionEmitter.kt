/*
 * Emits only the UserPosition data to userPositionFlow, or null when the model or its data is
 * null; ChangePosEmitter instead emits the whole model.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.UserPosition
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class UserPositionEmitter(private val viewModel: Tab1ViewModel) : suspend (BaseModel<UserPosition>?) -> Unit {
    override suspend fun invoke(it: BaseModel<UserPosition>?) {
        viewModel.userPositionFlow.emit(it?.data)
    }
}
