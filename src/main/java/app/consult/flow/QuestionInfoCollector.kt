/*
 * Forwards every ConsultMixModel emission to the callback with nulls included, so onResult must
 * handle a null model.
 */
package app.consult.flow

import com.norsarel.libnetwork.model.ConsultMixModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 问题信息（QuestionInfo）数据流收集器
 */
class QuestionInfoCollector(private val onResult: (ConsultMixModel?) -> Unit) : FlowCollector<ConsultMixModel?> {
    override suspend fun emit(value: ConsultMixModel?) {
        onResult(value)
    }
}
