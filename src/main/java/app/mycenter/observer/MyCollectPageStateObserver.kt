/*
 * Collects the view model's myCollectPage LoadState values and passes each one to the callback,
 * from inside a suspending function type that takes a CoroutineScope.
 */
package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import app.network.LoadState

class MyCollectPageStateObserver(
    private val viewModel: MyCenterViewModel,
    private val callback: (LoadState) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; emitted values are non-null LoadState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.myCollectPage.collect(object : FlowCollector<LoadState> {
            override suspend fun emit(value: LoadState) {
                callback(value)
            }
        })
    }
}
