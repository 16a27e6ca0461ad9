/*
 * Function object that sends the typed text through the adapter's callback as a reply to the given
 * comment's id.
 */
package app.article

import com.norsarel.libnetwork.model.CommentVo
import com.dalbenor.weather.ui.article.CommentAdapter

class NullableReplyCommentAction(@JvmField val adapter: CommentAdapter, @JvmField val comment: CommentVo?) :
    (String) -> Unit {
    override operator fun invoke(data: String) {
        adapter.callback?.reply(data, comment?.id.toString())
    }
}
