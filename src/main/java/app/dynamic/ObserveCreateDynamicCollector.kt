/*
 * Passes every String from the view model's cropListFlow to onResult.
 */
package app.dynamic

import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveCreateDynamicCollector(
    private val viewModel: DynamicViewModel,
    private val onResult: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until cropListFlow completes or the calling coroutine is cancelled.
        viewModel.cropListFlow.collect { type ->
            onResult(type)
        }
    }
}
