/*
 * Turns each reply in farmFlowUpperA into a callback call. Collection runs until the launching
 * coroutine is cancelled.
 */
package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionCity
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the area list loaded by FarmCityListLoader; each successful reply reaches callback
 * whole.
 */
class FarmCityListCollector(
    private val viewModel: FarmViewModel,
    private val callback: (BaseModel<ArrayList<QuestionCity>>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each element is cast to BaseModel. Unlike plain collectModel, a failed reply is dropped
        // here instead of being handed on.
        viewModel.farmFlowUpperA.collectModel<ArrayList<QuestionCity>> { model ->
            if (model.exception == null) {
                callback(model)
            }
        }
    }
}
