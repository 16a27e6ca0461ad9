/*
 * Posts the forgot-password form as a request body through a UserApi created from ApiClient.
 */
package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import com.norsarel.libnetwork.vo.ForgetPwdVo
import com.norsarel.libnetwork.vo.toRequestBody

suspend fun forgetPwdRequest(vo: ForgetPwdVo) = ApiClient.instance.create(UserApi::class.java).forgetPassword(vo.toRequestBody())
