/*
 * Sets only the request on the builder; no response or error handler is attached.
 */
package app.tab3.coroutines

import app.network.RepositoryBuilder

internal class LookQuestionBlock(private val question: String) : (RepositoryBuilder<String, Any?>) -> Unit {

    override operator fun invoke(scope: RepositoryBuilder<String, Any?>) {
        scope.request = LookQuestionRequest(question)
    }
}
