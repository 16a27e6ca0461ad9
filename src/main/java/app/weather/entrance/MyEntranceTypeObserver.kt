/*
 * Forwards each quick-entrance list emitted on the view model's myEntranceTypeListFlow to the
 * callback.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.QuickEntranceBean
import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the user's saved quick-entrance type list.
 */
class MyEntranceTypeObserver(
    private val model: Tab1ViewModel,
    private val callback: (ArrayList<QuickEntranceBean>) -> Unit,
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so later code in
     * that coroutine waits until then.
     */
    suspend fun observe() {
        model.myEntranceTypeListFlow.collect(object : FlowCollector<ArrayList<QuickEntranceBean>> {
            override suspend fun emit(value: ArrayList<QuickEntranceBean>) {
                callback(value)
            }
        })
    }
}
