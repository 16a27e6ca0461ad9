/*
 * Passes each DynamicVo from uploadFlow, which DynamicInfoFlow.load fills, to onResult.
 */
package app.dynamic

import com.norsarel.libnetwork.vo.DynamicVo
import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveDynamicInfoCollector(
    private val viewModel: DynamicViewModel,
    private val onResult: (DynamicVo) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until uploadFlow completes or the coroutine is cancelled.
        viewModel.uploadFlow.collect { vo ->
            onResult(vo)
        }
    }
}
