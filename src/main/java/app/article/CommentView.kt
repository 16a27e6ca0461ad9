package app.article

import com.norsarel.libnetwork.model.CommentVo

// 一个 能接收一个 function 的 view

interface CommentView {
    /**
     * The listener receives the summary text, which may be null.
     */
    fun setReplyListener(listener: (summary: String?) -> Unit)

    fun isReplyable(): Boolean

    fun reply(summary: String?, id: String?)

    fun bindComment(comment: CommentVo?)

    fun deleteComment(id: String?)

    fun replyTo(summary: String?, id: String?)
}
