/*
 * Collects viewModel.errorFlow and passes each ReplyResult to onResult, suspending until that flow
 * completes or the caller is cancelled.
 */
package app.consult.flow

import com.norsarel.libnetwork.model.ReplyResult
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel

/**
 * 观察回复（Reply）数据流变化
 */
suspend fun ReplyObserver(viewModel: ConsultViewModel, onResult: (ReplyResult) -> Unit) {
    viewModel.errorFlow.collect(ReplyCollector(onResult))
}
