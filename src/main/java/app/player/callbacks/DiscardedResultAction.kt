/*
 * Accepts a string result and does nothing, leaving the activity unchanged.
 */
package app.player.callbacks

import com.dalbenor.weather.ui.player.PlayerActivity

class DiscardedResultAction(private val activity: PlayerActivity) : (String) -> Unit {
    override fun invoke(comment: String) {
    }
}
