/*
 * Defers the getCrops call until invoked and hands back its result as untyped Any?.
 */
package com.dalbenor.weather.ui.login.vm

import app.api.UpdateApiService
import app.network.ApiClient

class CropsListRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiClient.instance.create(UpdateApiService::class.java).getCrops()
    }
}
