/*
 * Raises the current video's comment count by one, treating a null count as zero, then refreshes
 * the counts.
 */
package app.player.callbacks

import com.dalbenor.weather.ui.player.PlayerActivity

class IncrementCommentCountAction(private val activity: PlayerActivity) : (String) -> Unit {
    override fun invoke(comment: String) {
        activity.video?.videoComment = (activity.video?.videoComment ?: 0) + 1
        activity.updateCounts()
    }
}
