/*
 * Function object that posts the typed text as a new comment on the activity's article, passing
 * "0" as the second argument.
 */
package app.article

import com.dalbenor.weather.ui.article.ArticleDetailActivity

class PostCommentAction(@JvmField val activity: ArticleDetailActivity) : (String) -> Unit {
    override operator fun invoke(s: String) {
        activity.commentsViewModel?.addComment(activity.articleId.toString(), 0.toString(), s)
    }
}
