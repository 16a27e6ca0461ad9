/*
 * Relays each untyped value from farmMachineDelFlow to the callback unchanged, so the callback has
 * to cope with any type or null.
 */
package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

class FarmMachineDelObserver(
    private val viewModel: MyCenterViewModel,
    private val callback: (Any?) -> Unit
) {

    suspend fun observe() {
        viewModel.farmMachineDelFlow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                callback(value)
            }
        })
    }
}
