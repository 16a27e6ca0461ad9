package app.login.coroutine

import app.network.ApiException
import com.dalbenor.weather.ui.login.vm.LoginViewModel

/**
 * Forwards only the exception message, which may be null, to threeLoginInfoErrorFlow.
 */
suspend fun threeLoginTokenEmitter(data:ApiException, viewModel: LoginViewModel) = viewModel.threeLoginInfoErrorFlow.emit(data.message)
