package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.LoadState

class MyCollectPageStateObserver(
    private val viewModel: MyCenterViewModel,
    private val callback: (LoadState) -> Unit
) {

    /**
     * Suspends until myCollectPage completes or the caller is cancelled; every received LoadState
     * reaches callback unfiltered.
     */
    suspend fun observe() {
        viewModel.myCollectPage.collect(object : FlowCollector<LoadState> {
            override suspend fun emit(value: LoadState) {
                callback(value)
            }
        })
    }
}
