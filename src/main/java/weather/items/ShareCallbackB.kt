package weather.items

import android.content.Context
import cn.sharesdk.tencent.qq.QQ
import com.norsarel.libnetwork.model.VideoModel

/**
 * "QQ好友" of a video's share sheet: as ShareCallbackA, to QQ.
 */
class ShareCallbackB(private val context: Context, private val video: VideoModel) : () -> Unit {
    override fun invoke() {
        shareVideo(context, video, QQ.NAME)
    }
}
