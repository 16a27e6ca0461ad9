/*
 * The scope argument goes unused; toApiActionExecute runs the fetcher and passes its result to the
 * handler.
 */
package tab5.actions

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the refresh request and hands its response to JiFenResultHandler.
 */
class RefreshJiFenAction(private val viewModel: Tab5ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the update check, no holder or onError is given here.
        toApiActionExecute {
            request = JiFenRequestFetcher()::fetch
            onResponse = JiFenResultHandler(viewModel)::handle
        }
    }
}
