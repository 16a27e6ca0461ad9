package app.login.coroutine

import app.action.runCoroutine
import com.dalbenor.weather.ui.login.vm.LoginViewModel

/**
 * A successful response feeds loginData, and an ApiException feeds loginError.
 */
suspend fun threeLoginInfo(phone: String, viewModel: LoginViewModel) {
    runCoroutine {
        request { threeLoginInfoRequest(phone) }
        onResponse { threeLoginDataEmitter(it, viewModel) }
        onError { threeLoginTokenEmitter(it, viewModel) }
    }
}
