/*
 * Collects a flow of BaseModel values and sends each one to the success or the error callback
 * according to its code.
 */
package app.network

import com.norsarel.libnetwork.model.BaseModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ModelCollector<T>(
    private val onSuccess: suspend (T) -> Unit,
    private val onError: (suspend (ApiException) -> Unit)?
) : FlowCollector<BaseModel<T>> {
    override suspend fun emit(value: BaseModel<T>) = collectModel(value)

    private suspend fun collectModel(model: BaseModel<T>) {
        try {
            // Only code 200 is success, and the cast to T is unchecked; an exception thrown by
            // onSuccess also lands in the catch below.
            if (model.code == 200) {
                @Suppress("UNCHECKED_CAST")
                onSuccess(model.data as T)
            } else {
                onError?.invoke(ApiException(model.msg + ", " + model.code))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the collecting coroutine still stops; other failures
            // become an ApiException with the message or a fixed fallback text, and are dropped
            // when onError is null.
            if (e is CancellationException) throw e
            onError?.invoke(ApiException(e.message ?: "网络请求异常local-2"))
        }
    }
}
