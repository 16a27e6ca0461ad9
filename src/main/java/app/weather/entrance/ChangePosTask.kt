/*
 * Forwards each position result from the view model's changePosFlow to the supplied callback while
 * the caller's coroutine stays suspended.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.UserPosition
import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChangePosTask(private val viewModel: Tab1ViewModel, private val callback: (BaseModel<UserPosition>) -> Unit) {
    // Collection never completes; every emitted value goes to the callback.
    suspend fun observe() {
        viewModel.changePosFlow.collect(object : FlowCollector<BaseModel<UserPosition>> {
            override suspend fun emit(baseModel: BaseModel<UserPosition>) {
                // Values arrive one at a time, in emission order, on the observing coroutine.
                callback(baseModel)
            }
        })
    }
}
