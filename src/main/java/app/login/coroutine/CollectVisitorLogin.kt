/*
 * Suspends the caller while forwarding each LoginBean emitted by visitorLogin to the callback.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun collectVisitorLogin(viewModel: LoginViewModel, callback: (LoginBean) -> Unit) {
    viewModel.visitorLogin.collect { callback(it) }
}
