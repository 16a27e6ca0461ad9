/*
 * Handles a registration response by emitting its data field into the LoginViewModel's
 * registerFlow, so collectors of that flow receive it.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel

class RegisterResultHandler(private val viewModel: LoginViewModel) :
  suspend (BaseModel<LoginBean>) -> Unit {

  /** 处理接口响应并发射数据 */
  override suspend fun invoke(response: BaseModel<LoginBean>) {
    val loginBean = response.data
    viewModel.registerFlow.emit(loginBean)
  }
}
