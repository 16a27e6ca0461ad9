/*
 * Starts the expert catalog request for a PerfectViewModel by handing toApiActionExecute a
 * configuration object that fills a RepositoryBuilder with a request lambda and a response lambda.
 */
package app.login.coroutine

import app.network.RepositoryBuilder
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import kotlinx.coroutines.CoroutineScope
import com.norsarel.libnetwork.model.CropModel
import com.norsarel.libnetwork.repository.toApiActionExecute

class ExpertCatalogFetch(private val viewModel: PerfectViewModel) : suspend (CoroutineScope) -> Unit {

  /** 在指定 scope 中执行异步请求 */
  override suspend operator fun invoke(scope: CoroutineScope) {
    toApiActionExecute(ExpertCatalogRequest(viewModel))
  }

  private class ExpertCatalogRequest(private val viewModel: PerfectViewModel) :
    (RepositoryBuilder<List<CropModel>, Any?>) -> Unit {
    override fun invoke(builder: RepositoryBuilder<List<CropModel>, Any?>) {
      builder.request = { expertCatalogRequest() }
      // The view model is captured here so expertCatalogResult receives it together with the
      // response.
      builder.onResponse = { expertCatalogResult(viewModel, it) }
    }
  }
}
