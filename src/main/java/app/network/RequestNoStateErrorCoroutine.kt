package app.network

import com.norsarel.libnetwork.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 无状态请求出错时发送一个空的结果
 */
suspend fun <T : Any?> FlowCollector<BaseModel<T>>.requestNoStateErrorCoroutine(error: Throwable) {
    // 发送空的请求结果
    emit(BaseModel())
}
