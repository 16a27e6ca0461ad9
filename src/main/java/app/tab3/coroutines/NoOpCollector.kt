/*
 * Set as onError in MoreExpertDataListBlock, so page-load failures reach no viewModel flow.
 */
package app.tab3.coroutines

import app.network.ApiException

internal class NoOpCollector : suspend (ApiException) -> Unit {

    // errors are ignored
    override suspend operator fun invoke(error: ApiException) {
    }
}
