/*
 * Shares a consult's share content to WeChat friends. It awards share points through the view
 * model of the activity App.activityRef holds, then calls ShareHelper with fixed fallbacks for
 * missing fields and a listener that toasts on failure or cancel.
 */
package weather.ui.actions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.wechat.friends.Wechat
import com.dalbenor.lib_base.App
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity
import com.dalbenor.lib_base.util.LogUtils
import app.ui2.ShareHelper

class WechatShareAction(
    val activity: ConsultDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.shareVo?.let { vo ->
            val mainViewModel = (App.activityRef?.get() as AppCompatActivity?)?.let {
                ViewModelProvider(it).get(MainViewModel::class.java)
            }
            LogUtils.d("mainViewModel初始化:$mainViewModel")
            mainViewModel?.shareArticleIntegral(activity.quesId.toString())
            // Arguments are positional: title, content, image URL, then link URL.
            ShareHelper.share(
                activity,
                Wechat.NAME,
                vo.title ?: "绿野助手",
                vo.content ?: "绿野助手",
                vo.img ?: "http://203.0.113.10:33333/wnerqi/icon/article/推荐.png",
                vo.url ?: "http://www.baidu.com",
                ShareResultListener()
            )
        }
    }
}
