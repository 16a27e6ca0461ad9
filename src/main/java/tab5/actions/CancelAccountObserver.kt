/*
 * Relays cancelAccountFlow values to a callback: invoking the object as a suspend function
 * collects the flow and hands each value on through a private collector.
 */
package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineScope

class CancelAccountObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as collection runs; null emissions never reach callback.
        viewModel.cancelAccountFlow.filterNotNull().collect(CancelAccountCollector(callback))
    }

    private class CancelAccountCollector(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }
}
