/*
 * Forwards each ReplyResult emitted by the flow to the callback without filtering or transforming
 * it.
 */
package app.consult.flow

import com.norsarel.libnetwork.model.ReplyResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 回复（Reply）数据流收集器
 */
class ReplyCollector(private val onResult: (ReplyResult) -> Unit) : FlowCollector<ReplyResult> {
    override suspend fun emit(value: ReplyResult) {
        onResult(value)
    }
}
