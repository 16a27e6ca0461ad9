/*
 * Forwards every articleStatus emission from the view model to the callback.
 */
package app.article2

import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel

internal class ArticleGoodObserver(
    private val viewModel: ArticleDetailViewModel,
    private val callback: (String?) -> Unit
) {
    suspend fun observe() {
        // The callback runs in the coroutine that calls observe.
        viewModel.articleStatus.collect { value -> callback(value) }
    }
}
