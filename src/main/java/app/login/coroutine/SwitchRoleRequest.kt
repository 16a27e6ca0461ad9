package app.login.coroutine

import android.support.v4.media.b_2
import app.api.UserApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean
import app.network.ApiClient
import session.UserSession

suspend fun SwitchRoleRequest(role: String): BaseModel<LoginBean> {

    val api = b_2.d(ApiClient, UserApi::class.java, "instance.create(T::class.java)") as UserApi

    // With no logged-in user or no phone, an empty string is sent instead of failing.
    val phone = UserSession.loginBean?.appUser?.phone ?: ""

    return api.changeUserIdentity(phone, role)
}
