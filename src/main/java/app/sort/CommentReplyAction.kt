/*
 * Wraps a comment so that calling it with reply text posts that reply through the provider's
 * callback under the comment's id.
 */
package app.sort

import com.norsarel.libnetwork.model.CommentVo

/**
 * 评论回复功能的封装类
 */
class CommentReplyAction(
    val provider: CommentBlockProvider,
    val comment: CommentVo?
) : (String) -> Unit {
    override fun invoke(content: String) {
        // Requires a non-null provider callback, or !! throws; a null comment sends the string
        // "null" as the id.
        provider.callback!!.reply(content, comment?.id.toString())
    }
}
