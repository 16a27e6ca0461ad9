/*
 * Acts as a suspending function of a CoroutineScope that collects myCollectList and forwards each
 * ArrayList, or null, to the callback.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.model.CollectModel
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class MyCollectObserver(
    private val viewModel: MyCenterViewModel,
    private val callback: (ArrayList<CollectModel>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter goes unused; collection runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.myCollectList.collect(object : FlowCollector<ArrayList<CollectModel>?> {
            override suspend fun emit(value: ArrayList<CollectModel>?) {
                callback(value)
            }
        })
    }
}
