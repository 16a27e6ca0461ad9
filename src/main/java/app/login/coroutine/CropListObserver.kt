/*
 * Bridges a PerfectViewModel's crop-list flow to a plain callback: invoking the observer collects
 * the flow through a private collector.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import kotlinx.coroutines.flow.FlowCollector

class CropListObserver(
  private val viewModel: PerfectViewModel,
  private val callback: (List<CropModel>) -> Unit
) {

  /** 将 ViewModel 中的 Flow 转为回调监听 */
  suspend operator fun invoke() {
    viewModel.cropListFlow.collect(CropListCollector(callback))
  }

  /** 收集作物列表的收集器 */
  private class CropListCollector(private val callback: (List<CropModel>) -> Unit) :
    FlowCollector<List<CropModel>?> {
    override suspend fun emit(value: List<CropModel>?) {
      // Null emissions are dropped, so the callback never receives null.
      value?.let { callback(it) }
    }
  }
}
