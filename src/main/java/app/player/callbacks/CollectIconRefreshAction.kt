/*
 * Redraws the activity's collect icon and then its counts, ignoring the nullable string it
 * receives.
 */
package app.player.callbacks

import com.dalbenor.weather.ui.player.PlayerActivity

class CollectIconRefreshAction(private val activity: PlayerActivity) : (String?) -> Unit {
    override fun invoke(comment: String?) {
        activity.updateCollectIcon()
        activity.updateCounts()
    }
}
