package com.dalbenor.weather

import app.network.ApiException

/**
 * Error handler that drops every ApiException, so callers see no failure.
 */
class FollowExpertNoOp : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
        // The value is ignored
    }
}
