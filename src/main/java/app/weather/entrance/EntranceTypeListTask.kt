/*
 * Relays each quick-entrance list from allEntranceTypeListFlow to the callback, keeping the
 * caller's coroutine suspended during collection.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.QuickEntranceBean
import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.flow.FlowCollector

class EntranceTypeListTask(
    private val viewModel: Tab1ViewModel,
    private val callback: (ArrayList<QuickEntranceBean>) -> Unit
) {
    // Collection never completes; every emitted value goes to the callback.
    suspend fun observe() {
        viewModel.allEntranceTypeListFlow.collect(object : FlowCollector<ArrayList<QuickEntranceBean>> {
            override suspend fun emit(qs: ArrayList<QuickEntranceBean>) {
                // The emitted ArrayList reference itself is passed on, not a copy.
                callback(qs)
            }
        })
    }
}
