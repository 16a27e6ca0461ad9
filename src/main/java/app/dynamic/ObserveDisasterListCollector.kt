/*
 * Passes every disaster-list BaseModel from the view model's statusFlow to onResult.
 */
package app.dynamic

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.DisasterListType
import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveDisasterListCollector(
    private val viewModel: DynamicViewModel,
    private val onResult: (BaseModel<DisasterListType>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as statusFlow emits and returns only on completion or cancellation.
        viewModel.statusFlow.collect { result ->
            onResult(result)
        }
    }
}
