/*
 * Collects growthFlow and forwards each value to a callback typed for a nullable expert list,
 * until the flow completes.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.FarmExpert
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveMyAttentionRequest(
    private val viewModel: Tab3ViewModel,
    private val callback: (List<FarmExpert>?) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.growthFlow.collect {
            callback(it)
        }
    }
}
