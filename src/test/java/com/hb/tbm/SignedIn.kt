package com.hb.tbm

import app.api.UserApi
import app.login.coroutine.loginRequest
import app.network.ApiClient
import backend.BackendServer
import com.dalbenor.weather.base.UserManager
import com.norsarel.libnetwork.model.LoginBean
import com.norsarel.libnetwork.vo.LoginVo
import kotlinx.coroutines.runBlocking

/**
 * Test glue: signs a user in at the backend stand-in the way the login screen does (SMS code, then
 * the app's loginRequest) and keeps the session with UserManager.login, as LoginViewModel does.
 */
object SignedIn {

    /** Signs in phone with the role type ("农户" farmer, "农机手" machine operator) and returns the session. */
    @JvmStatic
    fun user(phone: String, type: String): LoginBean = runBlocking {
        ApiClient.instance.create(UserApi::class.java).getPhoneCode(phone, "login")
        val reply = loginRequest(LoginVo(phone, BackendServer.lastCode(phone), "30.5", "114.3", type))
        val bean = reply.data ?: error("login failed: " + reply.msg)
        UserManager.login(bean)
        bean
    }

    /** A farmer signed in under a fixed test phone number. */
    @JvmStatic
    fun farmer(): LoginBean = user("13900000001", "农户")
}
