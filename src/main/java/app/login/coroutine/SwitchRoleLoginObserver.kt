/*
 * Bridges a LoginViewModel's switch-role login flow to a callback: invoking it collects the flow
 * through a private collector that passes each LoginBean on.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SwitchRoleLoginObserver(
  private val viewModel: LoginViewModel,
  private val callback: (LoginBean) -> Unit
) : suspend (CoroutineScope) -> Unit {

  /** 开始监听并回调结果 */
  override suspend fun invoke(scope: CoroutineScope) {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.switchRoleLoginFlow.collect(SwitchRoleLoginCollector(callback))
  }

  private class SwitchRoleLoginCollector(private val callback: (LoginBean) -> Unit) :
    FlowCollector<LoginBean> {
    override suspend fun emit(value: LoginBean) {
      callback.invoke(value)
    }
  }
}
