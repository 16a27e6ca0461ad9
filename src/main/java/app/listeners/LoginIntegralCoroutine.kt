package app.listeners

import app.api.ScoreApi
import app.network.ApiClient

/** 登录积分请求 */
suspend fun loginIntegralCoroutine(): Any? {
    val scoreApi = android.support.v4.media.b_2.d(ApiClient.instance, ScoreApi::class.java, "instance.create(T::class.java)") as ScoreApi
    // Sends login type "0" and returns the response untyped as Any?.
    return scoreApi.loginByType("0")
}
