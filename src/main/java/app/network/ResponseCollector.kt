/*
 * Turns each emitted BaseModel into a RequestResult and hands it to block. Code 200 becomes
 * RequestSuccess. Any other code becomes a RequestError carrying the server msg and code, for
 * example 401 gives RequestError(msg, 401).
 */
package app.network

import com.norsarel.libnetwork.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector
import response.RequestError
import response.RequestResult
import response.RequestSuccess

class ResponseCollector<T>(
    private val block: suspend (result: RequestResult) -> Unit
) : FlowCollector<BaseModel<T>> {

    /**
     * 处理网络请求结果并发送结果至 block 接收
     * @param value BaseModel<T>
     */
    private suspend fun emitResult(value: BaseModel<T>) {
        // An exception while reading the model becomes RequestError with code -1. Exceptions
        // thrown by block itself are not caught here.
        val result: RequestResult = try {
            if (value.code == 200) {
                // 请求成功
                val response: RequestResult = RequestSuccess(value)

                response
            } else {
                // 请求失败 (被后端拦截了, 即使请求结束了)
                val requestError = RequestError(value.msg, value.code)

                requestError
            }
        } catch (e: Exception) {
            val response: RequestResult = RequestError(e.message, -1)

            response
        }
        block(result)
    }

    override suspend fun emit(value: BaseModel<T>) {
        emitResult(value)
    }

}
