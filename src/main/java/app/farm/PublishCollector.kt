package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the publish replies of PublishRequest2; callback gets the ApiException of a failed
 * reply or the data of a successful one.
 */
class PublishCollector(
    private val viewModel: FarmViewModel,
    private val callback: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowV.collectModel<Any> { model ->
            callback(model.exception ?: model.data)
        }
    }
}
