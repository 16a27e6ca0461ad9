/*
 * Shares a consult's share content to QQ. It first awards share points through the current
 * activity's view model, then fills the share parameters, using fixed fallbacks for missing
 * fields. It hands them to the QQ platform with a listener that toasts on failure or cancel.
 */
package weather.ui.actions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import com.dalbenor.lib_base.App
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity
import com.dalbenor.lib_base.util.LogUtils

class QqShareAction(
    val activity: ConsultDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.shareVo?.let { vo ->
            val mainViewModel = (App.activityRef?.get() as AppCompatActivity?)?.let {
                ViewModelProvider(it).get(MainViewModel::class.java)
            }
            LogUtils.d("mainViewModel初始化:$mainViewModel")
            // Runs before the share starts, so it happens whatever the share result.
            mainViewModel?.shareArticleIntegral(activity.quesId.toString())
            val qqAction = ShareResultListener()
            val params = Platform.ShareParams()
            params.title = vo.title ?: "绿野助手"
            params.titleUrl = vo.url ?: "http://www.baidu.com"
            params.text = vo.content ?: "绿野助手"
            params.imageUrl = vo.img ?: "http://203.0.113.10:33333/wnerqi/icon/article/推荐.png"
            // The !! throws if ShareSDK returns no QQ platform.
            ShareSDK.getPlatform(QQ.NAME)!!.let { platform ->
                platform.platformActionListener = qqAction
                platform.share(params)
            }
        }
    }
}
