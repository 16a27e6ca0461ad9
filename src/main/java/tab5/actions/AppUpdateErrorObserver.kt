/*
 * Relays appUpdateErrorFlow values to a callback: invoking the object as a suspend function
 * collects the flow and passes each value through a private collector.
 */
package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineScope

class AppUpdateErrorObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nulls are skipped, so callback only ever receives strings; this call suspends while
        // collection runs.
        viewModel.appUpdateErrorFlow.filterNotNull().collect(AppUpdateErrorCollector(callback))
    }

    private class AppUpdateErrorCollector(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }
}
