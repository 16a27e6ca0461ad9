package weather.items

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ui2.ShareHelper
import cn.sharesdk.wechat.friends.Wechat
import com.dalbenor.lib_base.App
import com.dalbenor.weather.MainViewModel
import com.norsarel.libnetwork.model.VideoModel
import weather.ui.actions.ShareResultListener

/**
 * "微信好友" of a video's share sheet: the share counts for the user's points, then the video's
 * share card goes to WeChat. A video without share data shares nothing.
 */
class ShareCallbackA(private val context: Context, private val video: VideoModel) : () -> Unit {
    override fun invoke() {
        shareVideo(context, video, Wechat.NAME)
    }
}

/**
 * Shares the video's card to the platform (Wechat.NAME or QQ.NAME), with the same defaults as the
 * other share actions for missing fields.
 */
internal fun shareVideo(context: Context, video: VideoModel, platform: String) {
    val vo = video.wxShareVo ?: return
    (App.activityRef?.get() as AppCompatActivity?)?.let {
        ViewModelProvider(it)[MainViewModel::class.java].shareArticleIntegral(video.id.toString())
    }
    ShareHelper.share(
        context,
        platform,
        vo.title ?: "绿野助手",
        vo.content ?: "绿野助手",
        vo.img ?: "http://203.0.113.10:33333/wnerqi/icon/article/推荐.png",
        vo.url ?: "http://www.baidu.com",
        ShareResultListener()
    )
}
