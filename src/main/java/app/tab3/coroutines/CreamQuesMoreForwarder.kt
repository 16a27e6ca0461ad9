/*
 * Re-emits the given LoadState unchanged on cropFlow; forward suspends because emit does.
 */
package app.tab3.coroutines

import app.network.LoadState
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class CreamQuesMoreForwarder(private val viewModel: Tab3ViewModel) {
    suspend fun forward(result: LoadState) {
        viewModel.cropFlow.emit(result)
    }
}
