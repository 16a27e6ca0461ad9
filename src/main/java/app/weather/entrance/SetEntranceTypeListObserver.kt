/*
 * Relays each result emitted on setEntranceTypeListFlow to the callback, null results included,
 * suspending the calling coroutine while the flow is collected.
 */
package app.weather.entrance

import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the result data from saving the quick-entrance type list.
 */
class SetEntranceTypeListObserver(
    private val model: Tab1ViewModel,
    private val callback: (String?) -> Unit,
) {

    suspend fun observe() {
        model.setEntranceTypeListFlow.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                callback(value)
            }
        })
    }
}
