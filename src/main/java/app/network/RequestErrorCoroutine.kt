package app.network

import response.RequestError
import response.RequestResult

/**
 * 请求异常封装拦截器
 * @param error Throwable
 * @param block 接收请求状态的挂起函数
 */
suspend fun requestErrorCoroutine(error: Throwable, block: suspend (result: RequestResult) -> Unit) {
    // -1 marks a local failure rather than a server code; the message may be null.
    val requestError = RequestError(error.message, -1)

    block(requestError)
}
