/*
 * As the onPage handler, it forwards each LoadState it receives to viewModel.weatherFlowA.
 */
package app.tab3.coroutines

import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import app.network.LoadState

internal class MoreExpertFlowEmitter(private val viewModel: Tab3ViewModel) : suspend (LoadState) -> Unit {

    override suspend operator fun invoke(state: LoadState) {
        viewModel.weatherFlowA.emit(state)
    }
}
