package app.login.coroutine

import app.network.ApiException
import com.dalbenor.weather.ui.login.vm.LoginViewModel

/**
 * Forwards only the exception message, which may be null, to loginError.
 */
suspend fun threeLoginTokenEmitter(data:ApiException, viewModel: LoginViewModel) = viewModel.loginError.emit(data.message)
