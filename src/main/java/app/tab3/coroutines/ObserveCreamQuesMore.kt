/*
 * Calls the callback with each LoadState from cropFlow, the flow CreamQuesMoreForwarder emits
 * into.
 */
package app.tab3.coroutines

import app.network.LoadState
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveCreamQuesMore(
    private val viewModel: Tab3ViewModel,
    private val callback: (LoadState) -> Unit,
) {
    suspend fun observe() {
        viewModel.cropFlow.collect { callback(it) }
    }
}
