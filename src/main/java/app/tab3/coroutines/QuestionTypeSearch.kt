/*
 * Runs a question type search for a keyword. It passes toApiActionExecute a block that gives the
 * RepositoryBuilder a fetcher holding the keyword, a collector bound to the view model, and
 * QuestionTypeSearchNoopAction for errors.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import kotlinx.coroutines.CoroutineScope
import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.QuestionTypes

class QuestionTypeSearch(
    private val keyword: String,
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        toApiActionExecute(QuestionTypeSearchBlock(keyword, viewModel))
    }

    class QuestionTypeSearchBlock(
        private val keyword: String,
        private val viewModel: Tab3ViewModel
    ) : (RepositoryBuilder<QuestionTypes?, Any?>) -> Unit {
        override fun invoke(builder: RepositoryBuilder<QuestionTypes?, Any?>) {
            // The keyword and view model stored in the block are the ones the fetcher and
            // collector receive.
            builder.request = QuestionTypeSearchFetcher(keyword)
            builder.onResponse = QuestionTypeSearchCollector(viewModel)
            builder.onError = QuestionTypeSearchNoopAction()
        }
    }
}
