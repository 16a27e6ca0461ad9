/*
 * Sends the login form as a request body to UserApi's registerV2 and returns its reply unchanged.
 */
package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import com.norsarel.libnetwork.vo.LoginVo
import com.norsarel.libnetwork.vo.toRequestBody

suspend fun loginRequest(loginVo: LoginVo) =
    ApiClient.instance.create(UserApi::class.java).registerV2(loginVo.toRequestBody())
