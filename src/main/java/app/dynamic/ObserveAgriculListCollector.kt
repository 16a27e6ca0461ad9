/*
 * Passes every value from the view model's errorFlow to onResult, typed as a crop-list BaseModel.
 */
package app.dynamic

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveAgriculListCollector(
    private val viewModel: DynamicViewModel,
    private val onResult: (BaseModel<List<CropModel>>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while errorFlow emits and returns only when it completes or the coroutine is
        // cancelled.
        viewModel.errorFlow.collect { exception ->
            onResult(exception)
        }
    }
}
