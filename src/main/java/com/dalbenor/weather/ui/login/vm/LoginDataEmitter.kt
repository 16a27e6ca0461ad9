/*
 * Passes a login response's payload to LoginViewModel.loginFlow as a LoginBean.
 */
package com.dalbenor.weather.ui.login.vm

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean

class LoginDataEmitter(private val viewModel: LoginViewModel) : suspend (BaseModel<Any?>?) -> Unit {
    override suspend fun invoke(data: BaseModel<Any?>?) {
        // A null response or payload skips the emit entirely.
        data?.data?.let { emitData ->
            viewModel.loginFlow.emit(emitData as LoginBean)
        }
    }
}
