/*
 * Relays each error message emitted on the view model's setEntranceErrorFlow to the callback,
 * suspending the calling coroutine while collection continues.
 */
package app.weather.entrance

import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes error messages from setting a quick-entrance type.
 */
class SetEntranceErrorObserver(
    private val model: Tab1ViewModel,
    private val callback: (String) -> Unit,
) {

    suspend fun observe() {
        model.setEntranceErrorFlow.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                callback(value)
            }
        })
    }
}
