package app.article

import com.norsarel.libnetwork.model.CommentVo

// 一个 能接收一个 function 的 view

interface CommentView {
    /**
     * Opens the comment input; the listener receives the typed text.
     */
    fun setReplyListener(listener: (String) -> Unit)

    fun isReplyable(): Boolean

    /** Sends msg as a reply to the comment id. */
    fun reply(msg: String, id: String?)

    /** Asks to delete the comment (shows the delete dialog). */
    fun bindComment(comment: CommentVo)

    /** Reloads the comment list in the given sort ("newSort" or "hotSort"). */
    fun deleteComment(id: String)

    /** Likes ("1") or unlikes ("-1") the comment id. */
    fun replyTo(id: String, status: String)
}
