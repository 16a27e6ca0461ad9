/*
 * Wraps registration as a suspend function object: each invocation creates a UserApi service,
 * turns the AppRegisVo into a request body and returns the service's BaseModel.
 */
package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import com.norsarel.libnetwork.vo.AppRegisVo
import com.norsarel.libnetwork.vo.toRequestBody
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean

class RegisterCall(private val vo: AppRegisVo) : suspend () -> BaseModel<LoginBean> {

  /** 发起注册请求 */
  override suspend fun invoke(): BaseModel<LoginBean> {
    val service = ApiClient.instance.create(UserApi::class.java)
    val body = vo.toRequestBody()
    return service.register(body)
  }
}
