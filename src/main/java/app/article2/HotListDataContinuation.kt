/*
 * Emits the article list from a hot-list response into articleShare, or null when the response is
 * null.
 */
package app.article2

import com.norsarel.libnetwork.model.ArticleModel

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel

object HotListDataContinuation {
  suspend fun emit(model: BaseModel<*>?,viewModel: ArticleDetailViewModel) {
    // A null model gives null data; only the list type is checked at runtime, not its elements.
    @Suppress("UNCHECKED_CAST")
    val data = model?.data as ArrayList<ArticleModel>?
    viewModel.articleShare.emit(data)
  }
}
