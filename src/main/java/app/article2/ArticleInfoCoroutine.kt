package app.article2

import app.api.ArticleService
import app.network.ApiClient
import app.network.ModelCollector
import app.network.requestNoStateCoroutine
import app.network.requestNoStateEmptyCoroutine
import app.network.requestNoStateErrorCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import com.dalbenor.lib_base.util.Tips
internal class ArticleInfoCoroutine(
    private val articleId: String,
    private val viewModel: ArticleDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = suspend {
            ApiClient.retrofit
                .create(ArticleService::class.java)
                .getArticleInfo(articleId)
        }
        // flowOn moves only the request and the start and error hooks onto IO. The collector
        // below, with the emit and the toast, runs in the caller's context, and this suspends
        // until the flow completes.
        flow { requestNoStateCoroutine(block) }
            .onStart { requestNoStateEmptyCoroutine() }
            .catch { requestNoStateErrorCoroutine(it) }
            .flowOn(Dispatchers.IO)
            .collect(
                ModelCollector(
                    {
                        viewModel.articleComments.emit(it)
                    },
                    {
                        Tips.show("网络异常-3")
                    }
                )
            )
    }
}
