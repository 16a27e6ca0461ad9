package app.login.coroutine

import com.norsarel.libnetwork.vo.AppRegisVo
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute

suspend fun RegisterRequest(
    regisVo: AppRegisVo,
    viewModel: LoginViewModel
) {
    // Successes go to RegisterResultHandler; failures are emitted to registerErrorFlow, both using
    // the same view model.
    toApiActionExecute {
        request = {
            RegisterCall(regisVo)
        }

        onResponse = { response ->
            RegisterResultHandler(response, viewModel)
        }

        onError = { item ->
            RegisterMessageEmitter(item, viewModel)
        }

    }
}
