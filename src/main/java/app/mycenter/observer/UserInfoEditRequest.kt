package app.mycenter.observer

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ValueHolder
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel

class UserInfoEditRequest(
    private val key: String,
    private val value: String,
    private val viewModel: MyCenterViewModel
) {

    suspend fun run() {
        toApiActionExecute(ValueHolder(showLoading = true)) {
            request = { UserInfoEditCallContinuation(key, value) }
            // A null result still emits null, so observers of userInfoEditFlow must accept null.
            onResponse = { result ->
                val data = result?.data
                viewModel.userInfoEditFlow.emit(data)
            }
            // Failures go to a separate flow and carry only the error's message.
            onError = { error ->
                viewModel.userInfoEditErrorFlow.emit(error.message)
            }
        }
    }
}
