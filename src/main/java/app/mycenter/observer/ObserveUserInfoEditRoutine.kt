/*
 * Collects userInfoEditFlow until the flow completes or the caller is cancelled, passing each
 * nullable message to callback.
 */
package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun ObserveUserInfoEdit(viewModel: MyCenterViewModel, callback: (String?) -> Unit) {
	viewModel.userInfoEditFlow.collect(object : FlowCollector<String?> {
		public override suspend fun emit(value: String?) {
			callback(value)
		}
	})
}
