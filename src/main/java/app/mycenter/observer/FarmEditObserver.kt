/*
 * Passes every String? emitted by the view model's farmEditFlow straight to the callback,
 * including nulls.
 */
package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

class FarmEditObserver(
    private val viewModel: MyCenterViewModel,
    private val callback: (String?) -> Unit
) {

    suspend fun observe() {
        // The anonymous collector runs the callback in the collecting coroutine.
        viewModel.farmEditFlow.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                callback(value)
            }
        })
    }
}
