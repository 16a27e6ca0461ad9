/*
 * Sets only the request, built from aid and text; the response and error handlers stay unset.
 */
package app.tab3.coroutines

import app.network.RepositoryBuilder

internal class LoveAnswerBlock(
    private val aid: String,
    private val text: String,
) : (RepositoryBuilder<String, Any?>) -> Unit {

    override operator fun invoke(scope: RepositoryBuilder<String, Any?>) {
        scope.request = LoveAnswerRequest(aid, text)
    }
}
