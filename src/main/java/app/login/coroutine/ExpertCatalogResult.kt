/*
 * Emits the response's crop list into viewModel.expertCatalogFlow, the flow that
 * expertCatalogCollector reads.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.vm.PerfectViewModel

suspend fun expertCatalogResult(
    viewModel: PerfectViewModel, response: BaseModel<List<CropModel>>?
) {
    // A null response, or a response whose data is null, emits nothing.
    if (response != null) {
        val catalog = response.data
        if (catalog != null) {
            viewModel.expertCatalogFlow.emit(catalog)
        }
    }
}
