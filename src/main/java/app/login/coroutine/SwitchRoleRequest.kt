/*
 * Calls changeUserIdentity on the user API with the logged-in user's phone and the given role.
 */
package app.login.coroutine

import app.api.UserApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean
import app.network.ApiClient
import com.dalbenor.weather.base.UserManager

suspend fun SwitchRoleRequest(role: String): BaseModel<LoginBean> {

    val api = ApiClient.create(UserApi::class.java)

    // A missing login, user or phone falls back to an empty string instead of failing.
    val phone = UserManager.login?.appUser?.phone ?: ""

    return api.changeUserIdentity(phone, role)
}
