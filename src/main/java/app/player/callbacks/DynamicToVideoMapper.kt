/*
 * Builds a VideoModel from a dynamic post, stores it as the activity's current video, and plays
 * it, following the article mapper but tagging the model with type 3.
 */
package app.player.callbacks

import com.norsarel.libnetwork.model.VideoModel
import com.norsarel.libnetwork.vo.DynamicVo
import com.dalbenor.weather.ui.player.PlayerActivity

class DynamicToVideoMapper(private val activity: PlayerActivity) : (DynamicVo?) -> Unit {
    override fun invoke(vo: DynamicVo?) {
        activity.video = VideoModel().apply {
            imgUrl = vo?.dynP1
            videoUrl = vo?.dynVideo
            title = vo?.dynContent
            timeStr = vo?.createTime
            videoLove = vo?.dynLove ?: 0
            // The collect count always starts at zero for dynamic posts.
            videoCollect = 0
            videoComment = vo?.dynComment ?: 0
            source = ""
            hit = vo?.dynHit.toString()
            videoFromType = 3
            id = vo?.id
            // Unlike the article mapper, a missing or non-numeric p2 or p3 becomes 0, not 1280 or
            // 720. For example, "abc" gives 0.
            p2 = vo?.dynP2?.toIntOrNull() ?: 0
            p3 = vo?.dynP3?.toIntOrNull() ?: 0
        }
        activity.playVideo(activity.video)
    }
}
