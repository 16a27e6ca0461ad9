package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector

class AppUpdateErrorObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (String) -> Unit,
) {
    /**
     * Does not return while the flow is active, so run it in its own coroutine.
     */
    suspend fun observe() {
        viewModel.appUpdateErrorFlow.collect(AppUpdateErrorCollector(callback))
    }

    private class AppUpdateErrorCollector(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }
}
