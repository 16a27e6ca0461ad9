/*
 * Emits the login response's data on switchRoleLoginFlow; if the response or its data is null,
 * nothing is emitted.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun LoginResultEmitter(
    response: BaseModel<LoginBean>?,
    viewModel: LoginViewModel
) {
    response?.data?.let {
        viewModel.switchRoleLoginFlow.emit(it)
    }
}
