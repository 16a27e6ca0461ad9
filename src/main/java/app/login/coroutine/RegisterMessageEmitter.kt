/*
 * Publishes the register failure's message from the ApiException on registerErrorFlow.
 */
package app.login.coroutine

import app.network.ApiException
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun RegisterMessageEmitter(
    item: ApiException,
    viewModel: LoginViewModel
) {
    viewModel.registerErrorFlow.emit(item.message)
}
