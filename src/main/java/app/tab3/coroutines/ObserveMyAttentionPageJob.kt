/*
 * Forwards each LoadState emitted by the view model's observeYieldFlow to the onUpdate callback.
 */
package app.tab3.coroutines

import app.network.LoadState
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveMyAttentionPageJob(
    private val viewModel: Tab3ViewModel,
    private val onUpdate: (LoadState) -> Unit
) {
    /** 观察 我的关注 页面状态流。 */
    suspend fun run() {
        // collect suspends run until the flow completes or the calling coroutine is cancelled.
        viewModel.observeYieldFlow
            .collect { onUpdate(it) }
    }
}
