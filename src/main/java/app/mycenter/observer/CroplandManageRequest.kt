/*
 * Asks the cropland management endpoint through toApiActionExecute and emits the response's data
 * into croplandManageFlow; run must be called from a coroutine.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel

class CroplandManageRequest(private val viewModel: MyCenterViewModel) {

    suspend fun run() {
        toApiActionExecute {
            request = { getMyCroplandManageCall() }
            onResponse = { result ->
                val data = result?.data
                viewModel.croplandManageFlow.emit(data)
            }
        }
    }
}
