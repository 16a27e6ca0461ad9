/*
 * Runs IgnoreUpdateFetcher for one key through toApiActionExecute and publishes the response on
 * ignoreUpdateResult by way of IgnoreUpdateEmitter.
 */
package tab5.actions

import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

class IgnoreUpdateRequest(private val key: String, private val viewModel: Tab5ViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<String?> {
            // The key is fixed when this object is constructed, so a different key needs a new
            // request object.
            request = IgnoreUpdateFetcher(key)::invoke
            onResponse = IgnoreUpdateEmitter(viewModel)::invoke
        }
    }
}
