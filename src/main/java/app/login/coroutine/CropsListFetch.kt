/*
 * Starts a crop-list request for one crop id by handing toApiActionExecute a configuration object
 * that fills a RepositoryBuilder with the request and response steps.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.CropModel
import app.network.RepositoryBuilder
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

class CropsListFetch(private val cropId: String, private val callback: (List<CropModel>) -> Unit) :
  suspend (CoroutineScope) -> Unit {

  /** 在指定 scope 中执行异步请求 */
  override suspend operator fun invoke(scope: CoroutineScope) {
    toApiActionExecute(CropsListFetchRequest(cropId, callback))
  }

  private class CropsListFetchRequest(
    private val cropId: String,
    private val callback: (List<CropModel>) -> Unit
  ) : (RepositoryBuilder<List<CropModel>, Any?>) -> Unit {
    override fun invoke(builder: RepositoryBuilder<List<CropModel>, Any?>) {
      builder.request = CropsByIdCall(cropId)
      // CropsListCallback calls the caller's callback only when the response data is non-null.
      builder.onResponse = CropsListCallback(callback)
    }
  }
}
