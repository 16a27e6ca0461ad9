package com.dalbenor.weather.ui.login.vm

import app.network.ApiException

// Error handler for the visitor login that ignores the failure.
class NoOpSuspendLambda : suspend (ApiException) -> Unit {
    /**
     * Emits nothing, so observers see no error state for this login.
     */
    override suspend fun invoke(apiException: ApiException) {
    }
}
