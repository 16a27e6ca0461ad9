/*
 * Hands each position emitted on userPositionFlow, null included, to the callback while observe
 * suspends its coroutine.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.UserPosition
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

/**
 * Observes the user position.
 */
class UserPositionObserver(
    private val model: Tab1ViewModel,
    private val callback: (UserPosition?) -> Unit,
) {

    suspend fun observe() {
        model.userPositionFlow.collect {
            callback(it)
        }
    }
}
