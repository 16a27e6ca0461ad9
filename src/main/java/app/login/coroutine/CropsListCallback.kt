package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel

class CropsListCallback(private val callback: (List<CropModel>) -> Unit) :
  suspend (BaseModel?) -> Unit {

  /** 处理接口响应并回调数据 */
  override suspend fun invoke(result: BaseModel?) {
    // A null result or null data1 skips the callback; a non-list data1 throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val data = result?.data1 as List<CropModel>?
    data?.let { callback.invoke(it) }
  }
}
