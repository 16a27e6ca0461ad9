/*
 * Passes each emitted ExpertInfoModel to the callback; the callback's parameter is nullable, yet
 * values emitted here are never null.
 */
package app.consult.flow

import com.norsarel.libnetwork.model.ExpertInfoModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 专家信息（ExpertInfo）数据流收集器
 */
class ExpertInfoCollector(private val onResult: (ExpertInfoModel?) -> Unit) : FlowCollector<ExpertInfoModel> {
    override suspend fun emit(value: ExpertInfoModel) {
        onResult(value)
    }
}
