/*
 * Bridges a LoginViewModel's threeLoginInfoFlow to a callback: invoking it collects the flow
 * through a private collector that forwards each value, null included.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ThreeLoginInfoObserver(
  private val viewModel: LoginViewModel,
  private val callback: (LoginBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {

  /** 开始监听并回调结果 */
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.threeLoginInfoFlow.collect(ThreeLoginInfoCollector(callback))
  }

  private class ThreeLoginInfoCollector(private val callback: (LoginBean?) -> Unit) :
    FlowCollector<LoginBean?> {
    override suspend fun emit(value: LoginBean?) {
      // Unlike CropListObserver, nulls are not filtered, so the callback must accept null.
      callback.invoke(value)
    }
  }
}
