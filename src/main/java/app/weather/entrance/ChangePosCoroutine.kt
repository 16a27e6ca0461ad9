package app.weather.entrance

import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.CoroutineScope
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.model.UserPosition

class ChangePosCoroutine(private val position: String, private val viewModel: Tab1ViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The given scope is not passed on; only the builder configures the request.
        toApiActionExecute<UserPosition>(ChangePosBuilder(position, viewModel))
    }
}
