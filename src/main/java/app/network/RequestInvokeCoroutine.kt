/*
 * Signals that a request has started by passing RequestIdle to block.
 */
package app.network

import response.RequestIdle
import response.RequestResult

/**
 * "我开始请求了。"
 * @param block 接收请求状态的挂起函数
 */
suspend fun requestInvokeCoroutine(block: suspend (result: RequestResult) -> Unit) {
    block(RequestIdle)
}
