/*
 * Sends a single key and value edit of the user's profile, reporting success data on
 * userInfoEditFlow and failures on userInfoEditError.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ValueHolder
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.CoroutineScope

class UserInfoEditRequest(
    private val key: String,
    private val value: String,
    private val viewModel: MyCenterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The ValueHolder for this request sets silent to true, unlike the other requests.
        toApiActionExecute(ValueHolder<Any?>(silent = true)) {
            request = { userInfoEditCall(key, value) }
            onResponse = { result ->
                val data = result?.data
                viewModel.userInfoEditFlow.emit(data)
            }
            // Only the error's message is emitted, which may be null, so collectors get no
            // exception type.
            onError = { error ->
                viewModel.userInfoEditError.emit(error.message)
            }
        }
    }
}
