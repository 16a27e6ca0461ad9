package app.login.coroutine

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.vo.ForgetPwdVo
import com.dalbenor.weather.ui.login.vm.LoginViewModel

/**
 * Only a response handler is registered. It also receives failures (with exception set), so only a
 * successful reply's message reaches forgetPwdMsg, whose observer reports success.
 */
suspend fun forgetPwd(vo: ForgetPwdVo, viewModel: LoginViewModel) {
    toApiActionExecute<String> {
        request = { forgetPwdRequest(vo) }
        onResponse = { if (it.exception == null) forgetPwdMsgEmitter(it, viewModel) }
    }
}
