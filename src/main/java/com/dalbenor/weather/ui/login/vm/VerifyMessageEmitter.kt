/*
 * Emits the response's msg to LoginViewModel.codeRequestFlow, and a null response emits null
 * instead of skipping.
 */
package com.dalbenor.weather.ui.login.vm

import com.norsarel.libnetwork.model.BaseModel

class VerifyMessageEmitter(private val viewModel: LoginViewModel) : suspend (BaseModel<Any?>?) -> Unit {
    override suspend fun invoke(data: BaseModel<Any?>?) {
        viewModel.codeRequestFlow.emit(data?.msg)
    }
}
