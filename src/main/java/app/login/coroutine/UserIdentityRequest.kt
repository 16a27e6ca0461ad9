/*
 * Fetches the role for the logged-in user's phone through UserApi.
 */
package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import com.dalbenor.weather.base.UserManager
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.UserRole

suspend fun userIdentityRequest(): BaseModel<UserRole> {
    // Without a user or phone, an empty phone is still sent.
    val phone = UserManager.login?.appUser?.phone.orEmpty()
    return ApiClient.instance.create(UserApi::class.java).getUserIdentity(phone)
}
