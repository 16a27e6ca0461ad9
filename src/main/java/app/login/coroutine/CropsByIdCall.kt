package app.login.coroutine

import app.api.UpdateApiService
import app.network.ApiClient

class CropsByIdCall(private val cropId: String) : suspend () -> Any? {

  /** 发起作物列表请求 */
  override suspend fun invoke(): Any? {
    // A new service proxy is created on every call, not cached.
    val service = ApiClient.instance.create(UpdateApiService::class.java)
    return service.getCropsById(cropId)
  }
}
