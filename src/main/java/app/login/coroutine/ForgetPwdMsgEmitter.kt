/*
 * Publishes the response's message to forgetPwdMsg, or null when the response itself is null.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun forgetPwdMsgEmitter(data: BaseModel<*>?,viewModel: LoginViewModel) = viewModel.forgetPwdMsg.emit(data?.msg)
