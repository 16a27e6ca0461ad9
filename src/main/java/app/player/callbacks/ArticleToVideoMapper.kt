/*
 * Turns a fetched article into a new VideoModel, stores it as the activity's current video, then
 * starts playback with it. A null article or null field still yields a model, with null fields or
 * the zero and size fallbacks below, so playback is always requested.
 */
package app.player.callbacks

import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.VideoModel
import com.dalbenor.weather.ui.player.PlayerActivity

class ArticleToVideoMapper(private val activity: PlayerActivity) : (ArticleModel?) -> Unit {
    override fun invoke(model: ArticleModel?) {
        activity.video = VideoModel().apply {
            imgUrl = model?.artImgs
            // Scans every content part. If several have type "video", the last one's content wins;
            // with none, videoUrl stays unset.
            model?.getContentPartList()?.let {
                for (e in it) {
                    if (e.type == "video") {
                        videoUrl = e.content
                    }
                }
            }
            title = model?.artTitle
            timeStr = model?.timeDesc
            videoLove = model?.artLove ?: 0
            videoCollect = model?.artCollect ?: 0
            videoComment = model?.artComment ?: 0
            collectStatus = model?.collectStatus
            goodStatus = model?.goodStatus
            videoComment = model?.commentVos?.size ?: 0
            author = model?.artAuthor
            source = model?.artSource
            hit = model?.artHit.toString()
            // Articles are tagged with type 0, while the dynamic and loaded-video mappers use 3
            // and 2.
            videoFromType = 0
            // Video size falls back to 1280x720 when the article has none
            p2 = model?.p2?.toIntOrNull() ?: 1280
            p3 = model?.p3?.toIntOrNull() ?: 720
            id = model?.id
        }
        // Plays the object just stored, so count changes made later through activity.video apply
        // to this same model.
        activity.playVideo(activity.video)
    }
}
