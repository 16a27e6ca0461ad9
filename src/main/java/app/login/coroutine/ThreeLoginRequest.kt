package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import com.norsarel.libnetwork.vo.ThreeLoginVo
import com.norsarel.libnetwork.vo.toRequestBody

/**
 * If loginVo is null, threeLogin gets a null body instead of failing here.
 */
class ThreeLoginRequest(private val loginVo: ThreeLoginVo?) : suspend () -> String {
    override suspend fun invoke(): String {
        return ApiClient.instance.create(UserApi::class.java)
                .threeLogin(loginVo?.toRequestBody())
    }
}
