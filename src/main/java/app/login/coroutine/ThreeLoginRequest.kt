/*
 * Sends the ThreeLoginVo to the user API's threeLogin endpoint and returns its
 * BaseModel<LoginBean> reply, as a suspend callable.
 */
package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import com.norsarel.libnetwork.vo.ThreeLoginVo
import com.norsarel.libnetwork.vo.toRequestBody
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean

class ThreeLoginRequest(private val loginVo: ThreeLoginVo?) : suspend () -> BaseModel<LoginBean> {
    override suspend fun invoke(): BaseModel<LoginBean> {
        // With a null loginVo, the safe call passes a null body to threeLogin.
        return ApiClient.instance.create(UserApi::class.java)
                .threeLogin(loginVo?.toRequestBody())
    }
}
