/*
 * Passes each message collected from viewModel.forgetPwdMsg to callback, suspending while
 * collection lasts.
 */
package app.login.coroutine

import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun forgetPwdObserver(
    viewModel: LoginViewModel, callback: (String?) -> Unit
) {
    viewModel.forgetPwdMsg.collect { response ->
        callback(response)
    }
}
