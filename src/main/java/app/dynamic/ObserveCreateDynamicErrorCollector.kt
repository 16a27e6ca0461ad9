package app.dynamic

import com.dalbenor.weather.ui.dynamic.DynamicViewModel

class ObserveCreateDynamicErrorCollector(
    private val viewModel: DynamicViewModel,
    private val onResult: (String) -> Unit,
) {
    suspend fun observe() {
        // Suspends until disasterListFlow completes, forwarding each value to onResult in order.
        viewModel.disasterListFlow.collect { uploadVo ->
            onResult(uploadVo)
        }
    }
}
