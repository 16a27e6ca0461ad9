package app.consult.flow

import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import com.norsarel.libnetwork.model.AnswerReply
import com.norsarel.libnetwork.model.ReplyResult
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Posts a follow-up reply under the answer ansId (a launchUI block); the posted reply goes to the
 * view model's errorFlow as a ReplyResult, where ReplyObserver shows it under its answer.
 */
class ReplyPostLauncher(
    private val ansId: String,
    private val content: String,
    private val viewModel: ConsultViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<AnswerReply> {
            request = { ReplySubmitter(content, ansId) }
            onResponse = { model ->
                val reply = model.data
                if (model.exception == null && reply != null) {
                    viewModel.errorFlow.emit(ReplyResult(ansId, reply))
                }
            }
            onError = { Tips.show(it.message ?: "回复失败") }
        }
    }
}
