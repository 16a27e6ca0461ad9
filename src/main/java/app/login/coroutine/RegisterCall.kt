package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import com.norsarel.libnetwork.vo.AppRegisVo
import com.norsarel.libnetwork.vo.toRequestBody

class RegisterCall(private val vo: AppRegisVo) : suspend () -> Any? {

  /** 发起注册请求 */
  override suspend fun invoke(): Any? {
    val service = ApiClient.instance.create(UserApi::class.java)
    // The body is built when invoked, so it sends vo's state at that moment.
    val body = vo.toRequestBody()
    return service.register(body)
  }
}
