package app.login.coroutine

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.vo.ForgetPwdVo
import com.dalbenor.weather.ui.login.vm.LoginViewModel

/**
 * Only a response handler is registered, so forgetPwdMsg receives just the response message.
 */
suspend fun forgetPwd(vo: ForgetPwdVo, viewModel: LoginViewModel) {
    toApiActionExecute<String> {
        request = { forgetPwdRequest(vo) }
        onResponse = { forgetPwdMsgEmitter(it, viewModel) }
    }
}
