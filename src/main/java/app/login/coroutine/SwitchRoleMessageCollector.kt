/*
 * Publishes the role-switch failure's message from the ApiException on switchRoleErrorFlow.
 */
package app.login.coroutine

import app.network.ApiException
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun SwitchRoleMessageCollector(
    item: ApiException,
    viewModel: LoginViewModel
) {
    viewModel.switchRoleErrorFlow.emit(item.message)
}
