/*
 * Collects croplandManageFlow and suspends until the flow completes or the caller is cancelled.
 * Each emitted crop list, null included, goes to callback in emission order.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.model.CropModel2
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun ObserveCroplandManage(viewModel: MyCenterViewModel, callback: (List<CropModel2?>?) -> Unit) {
	viewModel.croplandManageFlow.collect(object : FlowCollector<List<CropModel2?>?> {
		public override suspend fun emit(value: List<CropModel2?>?) {
			callback(value)
		}
	})
}
