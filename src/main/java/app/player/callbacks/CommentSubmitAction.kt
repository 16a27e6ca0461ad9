/*
 * Posts the submitted text through the fragment's comments view model, keyed by the fragment
 * video's id and videoFromType, and does nothing if the view model is null.
 */
package app.player.callbacks

import com.dalbenor.weather.ui.player.CommentFragment

class CommentSubmitAction(private val fragment: CommentFragment) : (String) -> Unit {
    override fun invoke(comment: String) {
        fragment.commentsViewModel?.addComment(
            fragment.video?.id.toString(),
            fragment.video?.videoFromType.toString(),
            comment
        )
    }
}
