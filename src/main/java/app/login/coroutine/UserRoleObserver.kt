/*
 * Bridges a LoginViewModel's user-role flow to a callback: invoking it collects the flow through a
 * private collector that hands each UserRole on.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.UserRole
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UserRoleObserver(
  private val viewModel: LoginViewModel,
  private val callback: (UserRole) -> Unit
) : suspend (CoroutineScope) -> Unit {

  /** 开始监听并回调用户角色 */
  override suspend fun invoke(scope: CoroutineScope) {
    // collect returns only once the flow completes or the coroutine is cancelled.
    viewModel.userRoleFlow.collect(UserRoleCollector(callback))
  }

  private class UserRoleCollector(private val callback: (UserRole) -> Unit) :
    FlowCollector<UserRole> {
    /** 将收集到的角色通过回调发出 */
    override suspend fun emit(value: UserRole) {
      callback.invoke(value)
    }
  }
}
