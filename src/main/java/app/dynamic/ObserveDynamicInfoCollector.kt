package app.dynamic

import com.norsarel.libnetwork.vo.DynamicVo
import com.dalbenor.weather.ui.dynamic.DynamicViewModel

class ObserveDynamicInfoCollector(
    private val viewModel: DynamicViewModel,
    private val onResult: (DynamicVo) -> Unit,
) {
    suspend fun observe() {
        // Suspends until uploadFlow completes, forwarding each value to onResult in order.
        viewModel.uploadFlow.collect { vo ->
            onResult(vo)
        }
    }
}
