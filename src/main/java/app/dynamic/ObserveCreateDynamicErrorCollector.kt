/*
 * Passes every String from the view model's disasterListFlow to onResult.
 */
package app.dynamic

import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveCreateDynamicErrorCollector(
    private val viewModel: DynamicViewModel,
    private val onResult: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until disasterListFlow completes or the calling coroutine is cancelled.
        viewModel.disasterListFlow.collect { uploadVo ->
            onResult(uploadVo)
        }
    }
}
