package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.vm.PerfectViewModel

suspend fun expertCatalogResult(
    viewModel: PerfectViewModel, response: BaseModel?
) {
    // A null response, or null data, emits nothing.
    if (response != null) {
        // The nullable cast accepts null, but non-list data throws; elements are unchecked.
        val catalog = response.data as List<CropModel>?
        if (catalog != null) {
            viewModel.d.emit(catalog)
        }
    }
}
