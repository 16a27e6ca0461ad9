/*
 * Wraps a crop lookup by crop id as a suspend function object returning the raw BaseModel;
 * CropsListFetch sets it as a builder's request.
 */
package app.login.coroutine

import app.api.UpdateApiService
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel

class CropsByIdCall(private val cropId: String) : suspend () -> BaseModel<List<CropModel>> {

  /** 发起作物列表请求 */
  override suspend fun invoke(): BaseModel<List<CropModel>> {
    val service = ApiClient.instance.create(UpdateApiService::class.java)
    return service.getCropsById(cropId)
  }
}
