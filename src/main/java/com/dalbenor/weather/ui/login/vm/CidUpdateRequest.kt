/*
 * Defers the updateCid call for the given cid until invoked, returning its result untyped as Any?.
 */
package com.dalbenor.weather.ui.login.vm

import app.api.UpdateApiService
import app.network.ApiClient

class CidUpdateRequest(private val cid: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiClient.instance.create(UpdateApiService::class.java).updateCid(cid)
    }
}
