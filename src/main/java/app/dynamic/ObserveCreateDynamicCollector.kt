package app.dynamic

import com.dalbenor.weather.ui.dynamic.DynamicViewModel

class ObserveCreateDynamicCollector(
    private val viewModel: DynamicViewModel,
    private val onResult: (String) -> Unit,
) {
    suspend fun observe() {
        // Suspends until cropListFlow completes, forwarding each value to onResult in order.
        viewModel.cropListFlow.collect { type ->
            onResult(type)
        }
    }
}
