package app.article2

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ValueHolder
import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel

object ArticleHotListContinuation {
  /**
   * Loads one page of hot articles: the list goes to articleShare and that page's load state to
   * articlePage.
   */
  suspend fun hotList(page : Int,categoryId : String,tagId : String,viewModel: ArticleDetailViewModel) {
    ValueHolder<Any>(page).toApiActionExecute<BaseModel<*>> {
      request { HotListRequestContinuation.request(categoryId,tagId,page) }
      onResponse { HotListDataContinuation.emit(it, viewModel) }
      onPage { HotListItemsContinuation.emit(it,viewModel) }
    }
  }
}
