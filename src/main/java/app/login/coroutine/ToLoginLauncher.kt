package app.login.coroutine

import com.norsarel.libnetwork.vo.LoginVo
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import speech.SpeechHelper

suspend fun toLoginLauncher(
    loginVo: LoginVo, viewModel: LoginViewModel
) {

    SpeechHelper.toApiActionExecute {
        request = LoginRequest(loginVo)
        onResponse = LoginDataEmitter(viewModel)
        // Login failures go through loginTokenSuspend, so their messages reach loginErrorObserver
        // callbacks.
        onError = { error ->
            loginTokenSuspend(viewModel, error)
        }
    }

}
