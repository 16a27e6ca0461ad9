/*
 * Requests an article list for articleId, sized by pageSize, and pushes the list to articleDetail
 * and the load state to articlePage on the view model.
 */
package app.article2

import app.api.ArticleService
import app.network.ApiClient
import app.network.ValueHolder
import com.norsarel.libnetwork.model.ArticleModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute

internal class ArticleListLoader(
    private val pageSize: Int,
    private val articleId: String,
    private val viewModel: ArticleDetailViewModel
) {
    suspend fun load() {
        toApiActionExecute<ArrayList<ArticleModel>>(ValueHolder(pageSize)) {
            // Builds a new ArticleService from ApiClient.retrofit each time it runs.
            request = {
                ApiClient.retrofit
                    .create(ArticleService::class.java)
                    .getArticleList(articleId, pageSize)
            }
            // Null data emits null.
            onResponse = { any ->
                val list = any.data
                viewModel.articleDetail.emit(list)
            }
            // toApiActionExecute decides when this runs and which load state it passes.
            onPage = { loadState ->
                viewModel.articlePage.emit(loadState)
            }
        }
    }
}
