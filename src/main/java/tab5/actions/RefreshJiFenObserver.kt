/*
 * Invoking the object collects jiFenFlow, the flow JiFenResultHandler emits into, and passes every
 * value to a callback through a private collector.
 */
package tab5.actions

import com.norsarel.libnetwork.model.Login
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class RefreshJiFenObserver(
    private val viewModel: Tab5ViewModel,
    private val callback: (Login?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nulls are not filtered, so a null result or missing data reaches callback as null.
        viewModel.jiFenFlow.collect(RefreshJiFenCollector(callback))
    }

    private class RefreshJiFenCollector(private val callback: (Login?) -> Unit) : FlowCollector<Login?> {
        override suspend fun emit(value: Login?) {
            callback(value)
        }
    }
}
