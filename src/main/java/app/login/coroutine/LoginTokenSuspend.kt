package app.login.coroutine

import app.network.ApiException
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun loginTokenSuspend(
    viewModel: LoginViewModel, error: ApiException
) {
    // Only the message text is emitted; loginErrorObserver collects the same flow, viewModel.loginErrorFlow.
    viewModel.loginErrorFlow.emit(error.message)
}
