/*
 * Hands every value collected from soilFlow to the callback; observe does not return until
 * collection ends.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.ConsultModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveConsult(
    private val viewModel: Tab3ViewModel,
    private val callback: (ConsultModel?) -> Unit,
) {
    suspend fun observe() {
        viewModel.soilFlow.collect { callback(it) }
    }
}
