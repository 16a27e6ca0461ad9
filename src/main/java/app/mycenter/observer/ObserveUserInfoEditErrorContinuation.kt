/*
 * Hands each value emitted on userInfoEditError, including the messages from
 * updateUserCityResultEmit, to a callback.
 */
package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun observeUserInfoEditError(model: MyCenterViewModel, onError: (String?) -> Unit) {
    model.userInfoEditError.collect(ErrorCollector(onError))
}

private class ErrorCollector(private val onError: (String?) -> Unit) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        onError(value)
    }
}
