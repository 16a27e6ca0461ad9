/*
 * Redraws the activity's good icon and then its counts, ignoring the nullable string it receives.
 */
package app.player.callbacks

import com.dalbenor.weather.ui.player.PlayerActivity

class GoodIconRefreshAction(private val activity: PlayerActivity) : (String?) -> Unit {
    override fun invoke(comment: String?) {
        activity.updateGoodIcon()
        activity.updateCounts()
    }
}
