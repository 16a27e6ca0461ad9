/*
 * Forwards each article list, possibly null, from the view model's articleShare flow to the
 * callback.
 */
package app.article2

import com.norsarel.libnetwork.model.ArticleModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel

internal class ArticleHotListObserver(
    private val viewModel: ArticleDetailViewModel,
    private val callback: (ArrayList<ArticleModel>?) -> Unit
) {
    /**
     * Returns only once the flow completes.
     */
    suspend fun observe() {
        viewModel.articleShare.collect { value -> callback(value) }
    }
}
