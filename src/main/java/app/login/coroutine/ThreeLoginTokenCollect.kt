package app.login.coroutine

import app.network.ApiException
import com.dalbenor.weather.ui.login.vm.LoginViewModel

class ThreeLoginTokenCollect(private val viewModel:LoginViewModel) {
    suspend fun collect(t: ApiException) {
        // Emits the exception message to threeLoginErrorFlow. Throwable.message may be null.
        viewModel.threeLoginErrorFlow.emit(t.message)
    }
}
