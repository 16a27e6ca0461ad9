/*
 * Emits the response data to loginFlow as a LoginBean, and emits nothing when the response or its
 * data is null.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun loginDataEmitter(data: BaseModel<*>?,viewModel: LoginViewModel) {
    (data?.data as LoginBean?)?.let { viewModel.loginFlow.emit(it) }
}
