package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector

class AboutTbmObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (String) -> Unit,
) {
    /**
     * Suspends until the flow ends or the caller is cancelled; values reach callback in order.
     */
    suspend fun observe() {
        viewModel.aboutTbmFlow.collect(AboutTbmCollector(callback))
    }

    private class AboutTbmCollector(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }
}
