/*
 * Wraps one network request in a flow and sends its outcome to callbacks set by the caller.
 * execute runs request on Dispatchers.IO, first reports a loading LoadState through onPage, and
 * turns a thrown exception into a BaseModel that carries only the message. ResultCollector treats
 * code 200 as success and advances the page level. Any other outcome goes to onPage, onError and
 * onResponse with an ApiException attached.
 */
package app.network

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.lib_base.components.NetworkComponent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import com.dalbenor.lib_base.util.showToast
class RepositoryBuilder<T, R> {
    /**
     * 数据请求
     */
    var request: (suspend () -> BaseModel<T>?)? = null

    /**
     * 数据更新
     */
    var onResponse: (suspend (BaseModel<T>) -> Unit)? = null

    /**
     * 错误处理
     */
    var onError: (suspend (ApiException) -> Unit)? = null

    /**
     * 页面状态回调
     */
    var onPage: (suspend (LoadState) -> Unit)? = null

    /**
     * 分页
     */
    var pagination: ValueHolder<R>? = null

    /**
     * 总线程控制器
     */
    suspend fun execute() {
        flow {
            // A null request, or one returning null, emits null, which the collector reports as
            // the local -3 failure.
            emit(request?.invoke())
        }.onStart {
            // The starting state passes 2 as its first argument, with level defaulting to 1 when
            // pagination is null.
            onPage?.invoke(LoadState(2, pagination?.level ?: 1, pagination?.payload))
        }.catch {
            // An upstream exception is re-emitted as a model holding its message, so the collector
            // still runs.
            emit(BaseModel<T>().apply {
                msg = it.message
            })
        }.flowOn(Dispatchers.IO).collect(ResultCollector())
    }

    inner class ResultCollector : FlowCollector<BaseModel<T>?> {
        override suspend fun emit(value: BaseModel<T>?) {
            var delivered = false
            try {
                if (value != null && value.code == 200) {
                    // 分页页数累加
                    onPage?.invoke(LoadState.create(value.data, (pagination?.level ?: 1) + 1, pagination?.payload))
                    // Set before onResponse, so an exception thrown from the success callback is
                    // rethrown rather than reported as a failure.
                    delivered = true
                    onResponse?.invoke(value)
                } else {
                    onPage?.let { page ->
                        ApiException("${value?.msg}, ${value?.code}")
                        page(LoadState(pagination?.level, pagination?.payload))
                    }
                    if (value != null) {
                        // When offline with silent true, only a toast is shown, and onError and
                        // onResponse are skipped.
                        if (!NetworkComponent.getInstance().isNetworkAvailable() && pagination?.silent == true) {
                            "网络连接失败!请检查网络是否打开".showToast()
                        } else {
                            onError?.invoke(ApiException(value.msg.toString()))
                            value.exception = ApiException(value.msg.toString())
                            onResponse?.invoke(value)
                        }
                    } else {
                        onError?.invoke(ApiException("网络请求异常local,-3"))
                        onResponse?.invoke(BaseModel<T>().apply {
                            exception = ApiException("网络请求异常local,-3")
                        })
                    }
                }
            } catch (e: Exception) {
                // Cancellation and exceptions from the success onResponse propagate; other
                // callback exceptions land here.
                if (e is CancellationException || delivered) throw e
                // Resets the page state, then reports the exception message through onError and an
                // empty model.
                onPage?.let { page ->
                    ApiException("网络请求异常local-2")
                    page(LoadState(pagination?.level, pagination?.payload))
                }
                val msg = e.message ?: "网络请求异常local-2"
                onError?.invoke(ApiException(msg))
                onResponse?.invoke(BaseModel<T>().apply {
                    exception = ApiException(msg)
                })
            }
        }
    }
}
