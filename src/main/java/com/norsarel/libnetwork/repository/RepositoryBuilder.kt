/*
 * Runs one configured API call as a flow on the IO dispatcher and sends its result to optional
 * callbacks. Before the call, pagingState receives a loading state for the current page, and a
 * thrown exception becomes an empty BaseModel carrying its message. When collected, code 200
 * reports success with the next page and passes the model to response. Any other result reports
 * failure, then either shows a tip and stops (offline with checkNetwork set) or delivers a model
 * with an exception attached. The callbacks must be assigned before execute is called.
 */
package com.norsarel.libnetwork.repository

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.lib_base.components.NetworkComponent
import com.dalbenor.lib_base.util.Tips
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RepositoryBuilder<T,R> {
    var pagingState: (suspend (LoadingState) -> Unit)? = null
    var pagingMetadata: PagingMetadata<R>? = null
    var api: (suspend () -> BaseModel<T>)? = null

    var response: (suspend (BaseModel<T>) -> Unit)? = null

    @Deprecated("不用了")
    var netError: (suspend (ApiException) -> Unit)? = null

    suspend fun execute() {
        flow {
            // If api is null, null is emitted, which takes the branch for having no model.
            emit(api?.invoke())
        }.onStart {
            pagingState?.let {
                // The page defaults to 1 when there is no metadata or no page.
                it(LoadingState(LoadingState.State.STATE_LOADING, pagingMetadata?.page?:1, pagingMetadata?.extra))
            }
        }.catch {
            // Turning the exception into a value means collect still receives one item, so thrown
            // errors take the same callback path as server errors.
            emit(BaseModel<T>().apply {
                msg=(it.message)
            })
        }.flowOn(Dispatchers.IO)
            .collect {
                var delivered = false
                try {
                    val m: BaseModel<T>? =it
                    if (m!=null&&m?.code == 200) {
                        pagingState?.let {
                            // The next page is the current page plus one: page 3 gives 4, and with
                            // no metadata it gives 2.
                            val nextPage = LoadingState.stateSuccess(m?.data, (pagingMetadata?.page?:1) + 1, pagingMetadata?.extra)
                            it(nextPage)
                        }
                        response?.let {
                            // This is set before the callback runs, so an exception from the
                            // success callback is rethrown below instead of being reported again
                            // as a failure.
                            delivered = true
                            it(m!!)
                        }
                    } else {
                        pagingState?.let {
                            // The failing page is passed through as it is and may be null.
                            val nextPage = LoadingState.stateFail(pagingMetadata?.page, pagingMetadata?.extra,
                                ApiException(m?.msg + ", " + m?.code.toString())
                            )
                            it(nextPage)
                        }

                        if (m != null) {
                            // Offline with network checking enabled: only show a tip, no callbacks
                            if (!NetworkComponent.getInstance().isNetworkAvailable()) {
                                // The early return happens only when the device is offline and
                                // checkNetwork is true. Otherwise offline errors still reach the
                                // callbacks.
                                if (pagingMetadata?.checkNetwork==true){
                                    Tips.show("网络连接失败!请检查网络是否打开")
                                    return@collect
                                }
                            }
                            netError?.let {
                                it(ApiException(m.msg.toString()))
                            }

                            // The received model is reused with its exception set, so response
                            // still gets the server's code and data.
                            m.exception= app.network.ApiException(m.msg.toString())
                            response?.let {
                                it(m)
                            }
                        } else {

                            netError?.let {
                                it(ApiException("网络请求异常local,-3"))
                            }
                            response?.let {
                                // With no model at all, response gets a fresh empty BaseModel
                                // holding a local exception.
                                it(BaseModel<T>().apply {
                                    exception= app.network.ApiException("网络请求异常local,-3")
                                })
                            }
                        }

                    }

                } catch (e: Exception) {
                    // Cancellation and exceptions from the success response propagate; other
                    // callback exceptions land here.
                    if (e is CancellationException || delivered) throw e
                    // This is reached when pagingState or a failure callback throws, and it
                    // reports one more failure to every callback.
                    pagingState?.let {
                        val nextPage = LoadingState.stateFail(pagingMetadata?.page, pagingMetadata?.extra,
                            ApiException("网络请求异常local-2")
                        )
                        it(nextPage)
                    }
                    netError?.let {
                        it(ApiException(e.message ?: "网络请求异常local-2"))
                    }
                    response?.let {
                        it(BaseModel<T>().apply {
                            exception= app.network.ApiException(e.message ?: "网络请求异常local-2")
                        })
                    }

                }
            }
    }
}
