/*
 * Fetches the disaster list for one region and hands the result to an emitter bound to the view
 * model.
 */
package app.dynamic

import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import com.norsarel.libnetwork.model.DisasterListType
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

class DisasterListAction(
    private val region: String,
    private val viewModel: DynamicViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<DisasterListType> {
            // Fetcher and emitter are built fresh on each invoke, so each call starts from the
            // current region.
            request = DisasterListFetcher(region)::fetch
            onResponse = DisasterListEmitter(viewModel)::emit
        }
    }
}
