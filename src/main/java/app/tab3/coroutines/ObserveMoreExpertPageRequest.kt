/*
 * Collects weatherFlowA and hands each LoadState to the callback; invoke suspends until the flow
 * completes.
 */
package app.tab3.coroutines

import app.network.LoadState
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveMoreExpertPageRequest(
    private val viewModel: Tab3ViewModel,
    private val callback: (LoadState) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.weatherFlowA.collect {
            callback(it)
        }
    }
}
