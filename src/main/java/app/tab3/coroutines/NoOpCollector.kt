package app.tab3.coroutines

import network.LoadError

/**
 * Used where a failed request should leave view-model state untouched.
 */
internal class NoOpCollector : suspend (LoadError) -> Unit {

    // errors are ignored
    override suspend operator fun invoke(error: LoadError) {
    }
}
