/*
 * Runs the register call through toApiActionExecute: RegisterCall supplies the request,
 * RegisterResultHandler takes the response, and an ApiException's message is emitted on
 * registerErrorFlow. RegisterRequest wraps registerRequest as a suspend function taking a
 * CoroutineScope, so LoginViewModel.launch can run it as a coroutine body.
 */
package app.login.coroutine

import com.norsarel.libnetwork.vo.AppRegisVo
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.model.LoginBean
import kotlinx.coroutines.CoroutineScope

/**
 * registerRequest as a coroutine body for LoginViewModel.launch (the register form).
 */
class RegisterRequest(
    private val regisVo: AppRegisVo,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = registerRequest(regisVo, viewModel)
}

suspend fun registerRequest(
    regisVo: AppRegisVo,
    viewModel: LoginViewModel
) {
    toApiActionExecute<LoginBean> {
        request = RegisterCall(regisVo)

        onResponse = RegisterResultHandler(viewModel)

        onError = { item ->
            RegisterMessageEmitter(item, viewModel)
        }

    }
}
