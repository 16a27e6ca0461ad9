package app.listeners

import speech.SpeechHelper

/** 登录积分：执行接口请求 */
suspend fun loginIntegralBlock() {
    // Executes through SpeechHelper using the shared, stateless configurer object.
    SpeechHelper.toApiActionExecute(LoginIntegralConfigurer)
}
