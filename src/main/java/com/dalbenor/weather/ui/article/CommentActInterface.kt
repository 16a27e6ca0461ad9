/*
 * Declares the callbacks a comment screen implements, so item providers can re-sort, add, reply
 * to, delete, collect and zan without holding the screen.
 */
package com.dalbenor.weather.ui.article

import com.norsarel.libnetwork.model.CommentVo

interface CommentActInterface {

    fun refreshCommentByType(sort: String)

    /**
     * Defaults to false, so implementers that don't override it keep the all-comments title
     * hidden.
     */
    fun isShowTitle() = false

    fun addComment(msg: String)

    fun showReplyDialog(action: (String) -> Unit)

    fun collectArticle(articleId: String, count: String)

    fun zanArticle(articleId: String, count: String)

    fun replyComment(msg: String, replyId: String)

    fun zanComment(commentId: String, status: String)

    fun delComment(comment: CommentVo)
}
