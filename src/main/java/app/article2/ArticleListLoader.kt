package app.article2

import app.api.ArticleService
import app.network.ApiClient
import app.network.ValueHolder
import com.norsarel.libnetwork.model.ArticleModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import speech.SpeechHelper

internal class ArticleListLoader(
    private val pageSize: Int,
    private val articleId: String,
    private val viewModel: ArticleDetailViewModel
) {
    suspend fun load() {
        SpeechHelper.runCoroutineWith(ValueHolder(pageSize)) {
            request = {
                ApiClient.retrofit
                    .create(ArticleService::class.java)
                    .getArticleList(articleId, pageSize)
            }
            // A null response or null data emits null. The cast checks only the ArrayList type,
            // not its elements, so a wrong element type fails later, when items are read as
            // ArticleModel.
            onResponse = { any ->
                val list = any?.data as ArrayList<ArticleModel>?
                viewModel.articleDetail.emit(list)
            }
            onPage = { loadState ->
                viewModel.articlePage.emit(loadState)
            }
        }
    }
}
