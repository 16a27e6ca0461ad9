/*
 * Forwards a disaster-list result into the view model's statusFlow, dropping null results so
 * collectors never receive null.
 */
package app.dynamic

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.DisasterListType
import com.dalbenor.weather.ui.dynamic.DynamicViewModel

/**
 * DynamicViewModel.disasterList：分发灾害列表结果
 */
class DisasterListEmitter(private val model: DynamicViewModel) {

    suspend fun emit(result: BaseModel<DisasterListType>?) {
        if (result != null) {
            model.statusFlow.emit(result)
        }
    }
}
