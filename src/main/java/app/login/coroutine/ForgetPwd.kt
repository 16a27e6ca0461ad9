package app.login.coroutine

import app.action.runCoroutine
import com.norsarel.libnetwork.vo.ForgetPwdVo
import com.dalbenor.weather.ui.login.vm.LoginViewModel

/**
 * Only a response handler is registered, so forgetPwdMsg receives just the response message.
 */
suspend fun forgetPwd(vo: ForgetPwdVo, viewModel: LoginViewModel) {
    runCoroutine {
        request { forgetPwdRequest(vo) }
        onResponse { forgetPwdMsgEmitter(it, viewModel) }
    }
}
