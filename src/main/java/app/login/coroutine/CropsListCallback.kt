package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel

class CropsListCallback(private val callback: (List<CropModel>) -> Unit) :
  suspend (BaseModel<List<CropModel>>) -> Unit {

  /** 处理接口响应并回调数据 */
  override suspend fun invoke(result: BaseModel<List<CropModel>>) {
    // A null data1 (the "data" key) skips the callback.
    val data = result.data1
    data?.let { callback.invoke(it) }
  }
}
