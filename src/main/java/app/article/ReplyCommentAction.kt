/*
 * Function object that sends the typed text through the adapter's callback as a reply to the id of
 * the given non-null comment.
 */
package app.article

import com.norsarel.libnetwork.model.CommentVo
import com.dalbenor.weather.ui.article.CommentAdapter

class ReplyCommentAction(
    @JvmField val adapter: CommentAdapter,
    @JvmField val comment: CommentVo
) :
    (String) -> Unit {
    override operator fun invoke(data: String) {
        adapter.callback?.reply(data, comment.id.toString())
    }
}
