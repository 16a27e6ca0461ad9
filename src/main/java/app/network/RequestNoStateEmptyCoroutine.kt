package app.network

import com.norsarel.libnetwork.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 无状态请求开始时不做任何处理
 */
suspend fun <T : Any?> FlowCollector<BaseModel<T>>.requestNoStateEmptyCoroutine() {
}
