package app.login.coroutine

import app.network.RepositoryBuilder
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import kotlinx.coroutines.CoroutineScope
import speech.SpeechHelper

class ExpertCatalogFetch(private val viewModel: PerfectViewModel) {

  /** 在指定 scope 中执行异步请求 */
  suspend operator fun invoke(scope: CoroutineScope) {
    SpeechHelper.runCoroutine(ExpertCatalogRequest(viewModel))
  }

  private class ExpertCatalogRequest(private val viewModel: PerfectViewModel) :
    (RepositoryBuilder) -> Unit {
    /**
     * Fills the builder with the catalog call and a result handler that shares this view model.
     */
    override fun invoke(builder: RepositoryBuilder) {
      builder.request = ExpertCatalogCall()
      builder.onResponse = ExpertCatalogResult(viewModel)
    }
  }
}
