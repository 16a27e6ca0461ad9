/*
 * Forwards every LoadState emitted by a flow straight to the supplied callback, unchanged and
 * unfiltered.
 */
package app.consult.flow

import kotlinx.coroutines.flow.FlowCollector
import app.network.LoadState

/**
 * 更多回答（AnswerMore）数据流收集器
 */
class AnswerMoreCollector(private val onResult: (LoadState) -> Unit) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) {
        onResult(value)
    }
}
