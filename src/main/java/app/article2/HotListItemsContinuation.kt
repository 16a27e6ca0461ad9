/*
 * Forwards a page load state to the view model's articlePage flow.
 */
package app.article2

import app.network.LoadState
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel

object HotListItemsContinuation {
  suspend fun emit(state: LoadState,viewModel: ArticleDetailViewModel) {
    viewModel.articlePage.emit(state)
  }
}
