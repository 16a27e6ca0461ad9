/*
 * Forwards every crop list emitted on viewModel.expertCatalogFlow to callback, suspending while
 * the flow is collected.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.vm.PerfectViewModel

suspend fun expertCatalogCollector(
    viewModel: PerfectViewModel, callback: (List<CropModel>) -> Unit
) {
    viewModel.expertCatalogFlow.collect {
        callback(it)
    }
}
