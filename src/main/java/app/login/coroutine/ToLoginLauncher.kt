/*
 * Runs the login request for loginVo through toApiActionExecute and routes its outcome into
 * viewModel.
 */
package app.login.coroutine

import com.norsarel.libnetwork.vo.LoginVo
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.norsarel.libnetwork.model.LoginBean
import com.norsarel.libnetwork.repository.toApiActionExecute

suspend fun toLoginLauncher(
    loginVo: LoginVo, viewModel: LoginViewModel
) {

    toApiActionExecute<LoginBean> {
        request = { loginRequest(loginVo) }
        // A LoginBean response goes to loginDataEmitter together with viewModel.
        onResponse = { loginDataEmitter(it, viewModel) }
        // A failure's message is emitted on viewModel.loginErrorFlow by loginTokenSuspend.
        onError = { error ->
            loginTokenSuspend(viewModel, error)
        }
    }

}
