package tab5.actions

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class CheckAppUpdateFlowAction(private val appVersion: String, private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke() {
        // Only the flag is set; the first two values keep their defaults
        val holder = ValueHolder(showLoading = true)
        // Passing the holder turns on the loading indicator, which the other flows here don't
        // request.
        toApiActionExecute(holder) {
            request = CheckAppUpdateRequestAction(appVersion)::invoke
            onResponse = AppUpdateStateAction(viewModel)::invoke
            onError = AppUpdateVersionAction(viewModel)::invoke
        }
    }
}
