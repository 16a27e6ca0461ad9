/*
 * Relays only non-null ConsultModel values to the callback and silently drops null emissions, so
 * onResult never receives null.
 */
package app.consult.flow

import com.norsarel.libnetwork.model.ConsultModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 未读数（NoReadCount）数据流收集器，忽略空值
 */
class NoReadCountCollector(private val onResult: (ConsultModel) -> Unit) : FlowCollector<ConsultModel?> {
    override suspend fun emit(value: ConsultModel?) {
        if (value != null) {
            onResult(value)
        }
    }
}
