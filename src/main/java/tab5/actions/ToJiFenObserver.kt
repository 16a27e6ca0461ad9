/*
 * Invoking the object collects toJiFenFlow and passes each non-null string to a callback through a
 * private collector.
 */
package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineScope

class ToJiFenObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null emissions are skipped; this call suspends for as long as collection runs.
        viewModel.toJiFenFlow.filterNotNull().collect(ToJiFenCollector(callback))
    }

    private class ToJiFenCollector(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }
}
