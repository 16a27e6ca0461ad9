package app.login.coroutine

import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun loginErrorObserver(
    viewModel: LoginViewModel, callback: (String?) -> Unit
) {
    // Suspends while viewModel.loginErrorFlow keeps emitting; callback runs once per message.
    viewModel.loginErrorFlow.collect {
        callback(it)
    }
}
