package app.weather.entrance

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.api.CategoryApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.vo.QuickEntranceVo
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

/**
 * Sends the selected quick-entrance type IDs to the server.
 *
 * The returned data is emitted to [Tab1ViewModel.setEntranceTypeListFlow],
 * the error message to [Tab1ViewModel.setEntranceErrorFlow].
 */
class SetEntranceTypeList(
    private val entranceVo: QuickEntranceVo,
    private val model: Tab1ViewModel,
) {

    /**
     * Neither result is returned directly; both reach observers only through the view model's
     * flows.
     */
    suspend fun execute() {
        toApiActionExecute<String> {
            request = {
                ApiClient.create(CategoryApi::class.java).setCateData(entranceVo.cateIds)
            }
            // Emits null when either the response or its data is null.
            onResponse = {
                model.setEntranceTypeListFlow.emit(it?.data)
            }
            // Failures go to a separate flow, so listeners of the result flow never see them.
            onError = {
                model.setEntranceErrorFlow.emit(it.msg)
            }
        }
    }
}
