/*
 * Delivers each signal-info value from indexSignalInfoFlow to the callback, keeping the caller's
 * coroutine suspended while it collects.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.flow.FlowCollector

class ObserveIndexSignalInfoTask(private val viewModel: Tab1ViewModel, private val callback: (FarmSignalModel?) -> Unit) {
    // Collection never completes; every emitted value goes to the callback.
    suspend fun observe() {
        viewModel.indexSignalInfoFlow.collect(object : FlowCollector<FarmSignalModel?> {
            override suspend fun emit(farmSignalModel: FarmSignalModel?) {
                // Null values reach the callback as they are; nothing here filters or transforms
                // them.
                callback(farmSignalModel)
            }
        })
    }
}
