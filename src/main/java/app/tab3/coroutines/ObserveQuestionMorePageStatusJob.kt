/*
 * Forwards each LoadState from the view model's observeMarketFlow to onStatus, and can be run
 * directly or invoked as a suspend function of a scope.
 */
package app.tab3.coroutines

import app.network.LoadState
import kotlinx.coroutines.CoroutineScope
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveQuestionMorePageStatusJob(
    private val viewModel: Tab3ViewModel,
    private val onStatus: (LoadState) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, so invoking this only delegates to run and suspends for as
     * long as the collection runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /** 观察 更多问题 页面状态流。 */
    suspend fun run() {
        viewModel.observeMarketFlow.collect { onStatus(it) }
    }
}
