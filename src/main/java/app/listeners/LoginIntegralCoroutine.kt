/*
 * Builds a ScoreApi from the shared ApiClient on each call and returns its loginByType result
 * directly.
 */
package app.listeners

import app.api.ScoreApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel

/** 登录积分请求 */
suspend fun loginIntegralCoroutine(): BaseModel<Any> {
    val scoreApi = ApiClient.instance.create(ScoreApi::class.java)
    // Sends login type "0".
    return scoreApi.loginByType("0")
}
