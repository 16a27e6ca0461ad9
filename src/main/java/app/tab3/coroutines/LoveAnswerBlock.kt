package app.tab3.coroutines

import app.network.RepositoryBuilder

internal class LoveAnswerBlock(
    private val aid: String,
    private val text: String,
) : (RepositoryBuilder) -> Unit {

    /**
     * Only request is assigned; responses and errors reach no view model.
     */
    override operator fun invoke(scope: RepositoryBuilder) {
        scope.request = LoveAnswerRequest(aid, text)
    }
}
