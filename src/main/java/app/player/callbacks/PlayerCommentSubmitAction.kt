/*
 * Posts a comment through the activity's view model. Unlike the fragment variant, the type comes
 * from activity.fromType rather than from the video.
 */
package app.player.callbacks

import com.dalbenor.weather.ui.player.PlayerActivity

class PlayerCommentSubmitAction(private val activity: PlayerActivity) : (String) -> Unit {
    override fun invoke(comment: String) {
        activity.commentsViewModel?.addComment(
            activity.video?.id.toString(),
            activity.fromType.toString(),
            comment
        )
    }
}
