package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector

class ToJiFenObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (String) -> Unit,
) {
    suspend fun observe() {
        viewModel.toJiFenFlow.collect(ToJiFenCollector(callback))
    }

    private class ToJiFenCollector(private val callback: (String) -> Unit) : FlowCollector<String> {
        /**
         * An exception thrown by callback escapes emit and ends the collection in observe.
         */
        override suspend fun emit(value: String) {
            callback(value)
        }
    }
}
