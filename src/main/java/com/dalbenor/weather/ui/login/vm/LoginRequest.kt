/*
 * Captures login name, secret and token and, once invoked, passes them to visitorLogin in that
 * order.
 */
package com.dalbenor.weather.ui.login.vm

import app.api.UserApi
import app.network.ApiClient

class LoginRequest(private val loginName: String, private val secret: String, private val token: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiClient.instance.create(UserApi::class.java).visitorLogin(loginName, secret, token)
    }
}
