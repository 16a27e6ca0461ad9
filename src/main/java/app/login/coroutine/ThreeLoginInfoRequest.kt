/*
 * Asks UserApi's getWxAccountInfo for the account linked to a phone number.
 */
package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient

suspend fun threeLoginInfoRequest(phone:String) = ApiClient.instance.create(UserApi::class.java).getWxAccountInfo(phone)
