/*
 * Pairs JiFenFetcher with JiFenDataEmitter through toApiActionExecute, so the data field of the
 * jiFen response ends up on the view model's toJiFenFlow.
 */
package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

class JiFenRequest(private val viewModel: Tab5ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<String?> {
            request = JiFenFetcher()::invoke
            onResponse = JiFenDataEmitter(viewModel)::invoke
        }
    }
}
