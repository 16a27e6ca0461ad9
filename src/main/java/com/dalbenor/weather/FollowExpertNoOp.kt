package com.dalbenor.weather

import network.ApiError

/**
 * Error handler that drops every ApiError, so callers see no failure.
 */
class FollowExpertNoOp : suspend (ApiError) -> Unit {
    override suspend fun invoke(error: ApiError) {
        // The value is ignored
    }
}
