/*
 * Forwards each value from the view model's delCroplandFlow, null included, to the callback
 * through a named private collector class.
 */
package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

class DelCroplandObserver(
    private val viewModel: MyCenterViewModel,
    private val callback: (String?) -> Unit
) {

    /**
     * Suspends the caller until the flow completes or the collecting coroutine is cancelled.
     */
    suspend fun observe() {
        viewModel.delCroplandFlow.collect(DelCroplandCollector(callback))
    }

    private class DelCroplandCollector(
        private val callback: (String?) -> Unit
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            callback(value)
        }
    }
}
