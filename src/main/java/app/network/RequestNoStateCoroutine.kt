package app.network

import com.norsarel.libnetwork.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求并发送请求结果数据
 * @receiver FlowCollector<BaseModel<T>>
 * @param block 发起网络请求的挂起函数
 */
suspend fun <T : Any?> FlowCollector<BaseModel<T>>.requestNoStateCoroutine(block: suspend () -> BaseModel<T>) {
    // 发起网络请求
    val response: BaseModel<T> = block()

    // 发送网络请求结果
    emit(response)
}
