/*
 * Passes every index signal list from indexSignalListFlow to the callback while the caller's
 * coroutine stays suspended in collection.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.flow.FlowCollector

class IndexSignalTask(private val viewModel: Tab1ViewModel, private val callback: (List<FarmSignalModel>?) -> Unit) {
    // Collection never completes; every emitted value goes to the callback.
    suspend fun observe() {
        viewModel.indexSignalListFlow.collect(object : FlowCollector<List<FarmSignalModel>?> {
            override suspend fun emit(list: List<FarmSignalModel>?) {
                // A null list is passed through unchanged, so the callback must handle it.
                callback(list)
            }
        })
    }
}
