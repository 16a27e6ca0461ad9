package app.login.coroutine

import com.norsarel.libnetwork.model.CropModel
import app.network.RepositoryBuilder
import kotlinx.coroutines.CoroutineScope
import speech.SpeechHelper

class CropsListFetch(private val cropId: String, private val callback: (List<CropModel>) -> Unit) {

  /** 在指定 scope 中执行异步请求 */
  suspend operator fun invoke(scope: CoroutineScope) {
    SpeechHelper.runCoroutine(CropsListFetchRequest(cropId, callback))
  }

  private class CropsListFetchRequest(
    private val cropId: String,
    private val callback: (List<CropModel>) -> Unit
  ) : (RepositoryBuilder) -> Unit {
    /**
     * Pairs the by-id request with a callback that fires only when the response carries non-null
     * crop data.
     */
    override fun invoke(builder: RepositoryBuilder) {
      builder.request = CropsByIdCall(cropId)
      builder.onResponse = CropsListCallback(callback)
    }
  }
}
