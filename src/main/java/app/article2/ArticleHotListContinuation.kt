/*
 * Loads one page of the hot article list through toApiActionExecute and routes the response data
 * and the page load state to separate view model flows.
 */
package app.article2

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ValueHolder
import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel

object ArticleHotListContinuation {
  suspend fun hotList(page : Int,categoryId : String,tagId : String,viewModel: ArticleDetailViewModel) {
    toApiActionExecute<Any?>(ValueHolder(page)) {
      // The cast is unchecked and only retypes the generic, which is erased at runtime.
      @Suppress("UNCHECKED_CAST")
      request = { HotListRequestContinuation.request(categoryId,tagId,page) as BaseModel<Any?>? }
      onResponse = { HotListDataContinuation.emit(it, viewModel) }
      onPage = { HotListItemsContinuation.emit(it,viewModel) }
    }
  }
}
