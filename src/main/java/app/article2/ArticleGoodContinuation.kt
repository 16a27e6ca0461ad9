/*
 * Sends one "good" request for an article and pushes the server's string reply into the view
 * model's articleStatus flow. Launching the object calls invoke, which runs good. Good wraps the
 * request in a one-shot flow and passes the response to a ModelCollector. On success the reply is
 * emitted; on error a toast is shown.
 */
package app.article2

import app.api.ApiService
import app.network.ApiClient
import app.network.ModelCollector
import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import com.dalbenor.lib_base.util.showToast

/**
 * Runs good(articleId, userId, viewModel) when launched; userId carries the new status ("1" or "-1").
 */
class ArticleGoodContinuation(
  private val articleId: String,
  private val userId: String,
  private val viewModel: ArticleDetailViewModel
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored, so the work runs in whatever coroutine calls invoke.
   */
  override suspend fun invoke(scope: CoroutineScope) = good(articleId, userId, viewModel)

  suspend fun good(articleId : String,userId : String,viewModel: ArticleDetailViewModel) {
    // flowOn moves the request onto the IO dispatcher while collection stays on the caller's
    // dispatcher, and catch turns a thrown request into the same toast as onError.
    flow {
      emit(GoodRequestContinuation.request(articleId,userId))
    }
      .onStart { }
      .flowOn(Dispatchers.IO)
      .catch { GoodErrorContinuation.report() }
      .collect(ModelCollector(
        onSuccess = { value ->
          val articleGood = value as String
          GoodEmitContinuation.emit(articleGood,viewModel)
        },
        onError = {
          GoodErrorContinuation.report()
        }
      ))
  }
  object GoodRequestContinuation {
    suspend fun request(articleId: String,userId: String): BaseModel<String> {
      // A new ApiService proxy is created from the shared client on every call.
      return ApiClient.instance.create(ApiService::class.java).articleGood(articleId,userId)
    }
  }
  object GoodEmitContinuation {
    suspend fun emit(articleGood: String,viewModel: ArticleDetailViewModel) {
      viewModel.articleStatus.emit(articleGood)
    }
  }
  object GoodErrorContinuation {
    fun report() {
      "网络异常-3".showToast()
    }
  }
}
