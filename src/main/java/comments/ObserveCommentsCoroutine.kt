/*
 * Hands each list that comment list flow emits, including null, to a callback.
 */
package comments

import com.norsarel.libnetwork.model.CommentVo
import com.dalbenor.weather.ui.comments.viewmodel.CommentsViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun CommentsViewModel.observeCommentsCoroutine(block: (ArrayList<CommentVo>?) -> Unit) {
    // Collect suspends the caller for as long as the flow keeps emitting.
    commentListFlow.collect(FlowCollector { block(it) })
}
