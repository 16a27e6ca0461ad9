package tab5.actions

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.CoroutineScope

class CheckAppUpdateFlowAction(private val appVersion: String, private val viewModel: Tab5ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the flag is set; the first two values keep their defaults
        val holder = ValueHolder<Any?>(silent = true)
        // Passing the holder makes an offline failure only show the network tip, which the other
        // flows here don't request.
        toApiActionExecute(holder) {
            request = CheckAppUpdateRequestAction(appVersion)::invoke
            onResponse = AppUpdateStateAction(viewModel)::invoke
            onError = AppUpdateVersionAction(viewModel)::invoke
        }
    }
}
