package com.dalbenor.weather.ui.login.vm

import app.network.ApiException

class VerifyCodeResultEmitter(private val viewModel: LoginViewModel) : suspend (ApiException) -> Unit {
    /**
     * Only the exception's message reaches codeErrorFlow; the exception itself is dropped.
     */
    override suspend fun invoke(apiException: ApiException) {
        viewModel.codeErrorFlow.emit(apiException.message)
    }
}
