package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the like replies of FarmVideoGoodCoroutine; each successful reply's text (empty when
 * it has none) reaches callback.
 */
class ObserveFarmVideoGood(
    private val viewModel: FarmViewModel,
    private val callback: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowUpperC.collectData<String> { callback(it.orEmpty()) }
    }
}
