package app.listeners

import com.norsarel.libnetwork.repository.toApiActionExecute

/** 登录积分：执行接口请求 */
suspend fun loginIntegralBlock() {
    // Executes with the shared, stateless configurer object.
    toApiActionExecute<Any>(LoginIntegralConfigurer)
}
