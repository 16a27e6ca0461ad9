/*
 * Passes every value the view model's articleLikes flow emits, each a nullable string, to the
 * callback.
 */
package app.article2

import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel

internal class ArticleCollectObserver(
    private val viewModel: ArticleDetailViewModel,
    private val callback: (String?) -> Unit
) {
    suspend fun observe() {
        viewModel.articleLikes.collect { value -> callback(value) }
    }
}
