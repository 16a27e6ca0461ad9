/*
 * Hands each farm machine list emitted by the view model to the callback; a null emission reaches
 * the callback as null, not as an empty list.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

class FarmMachineListObserver(
    private val viewModel: MyCenterViewModel,
    private val callback: (List<FarmMachineDetailModel>?) -> Unit
) {

    suspend fun observe() {
        viewModel.farmMachineList.collect(object : FlowCollector<List<FarmMachineDetailModel>?> {
            override suspend fun emit(value: List<FarmMachineDetailModel>?) {
                callback(value)
            }
        })
    }
}
