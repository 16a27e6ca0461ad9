/*
 * Collects questionPageFlow and suspends until the flow completes or the caller is cancelled. Each
 * LoadState, possibly null, is handed to callback.
 */
package app.mycenter.observer

import app.network.LoadState
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun ObserveQuestionPage(viewModel: MyCenterViewModel, callback: (LoadState?) -> Unit) {
	viewModel.questionPageFlow.collect(object : FlowCollector<LoadState?> {
		public override suspend fun emit(value: LoadState?) {
			callback(value)
		}
	})
}
