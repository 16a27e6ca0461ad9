/*
 * Configures a repository builder so its request runs loginIntegralCoroutine; no response handler
 * is set.
 */
package app.listeners

import app.network.RepositoryBuilder

/** 配置登录积分请求 */
object LoginIntegralConfigurer : (RepositoryBuilder<Any, Any?>) -> Unit {
    override fun invoke(builder: RepositoryBuilder<Any, Any?>) {
        builder.request = { loginIntegralCoroutine() }  // 请求
    }
}
