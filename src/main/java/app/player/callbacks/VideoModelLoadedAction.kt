/*
 * Takes an already-built VideoModel, changes it in place, stores it as the current video, and
 * plays it.
 */
package app.player.callbacks

import com.norsarel.libnetwork.model.VideoModel
import com.dalbenor.weather.ui.player.PlayerActivity

class VideoModelLoadedAction(private val activity: PlayerActivity) : (VideoModel?) -> Unit {
    override fun invoke(model: VideoModel?) {
        activity.video = model?.apply {
            // Copies loveStatus into goodStatus. With a null model nothing is set, and playVideo
            // receives null.
            goodStatus = loveStatus
            videoFromType = 2
        }
        activity.playVideo(activity.video)
    }
}
