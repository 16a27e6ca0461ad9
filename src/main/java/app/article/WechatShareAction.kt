/*
 * Shares the activity's current article to WeChat friends through ShareHelper, first sending the
 * share-integral request through the article view model.
 */
package app.article

import app.article2.shareArticleIntegral
import app.ui2.ShareHelper
import cn.sharesdk.wechat.friends.Wechat
import com.dalbenor.weather.ui.article.ArticleDetailActivity

class WechatShareAction(activity: ArticleDetailActivity) : () -> Unit {
    @JvmField
    val activity: ArticleDetailActivity

    override operator fun invoke() {
        // Without share data the call does nothing, and the integral request is skipped as well.
        if (activity.wxShareVo != null) {
            run {
                activity.articleViewModel?.shareArticleIntegral(activity.articleId.toString())
                // Missing title, content, image or url fields fall back to fixed defaults, and a
                // new WechatShareListener receives the result.
                ShareHelper.share(
                    activity,
                    Wechat.NAME,
                    activity.wxShareVo?.title ?: "青禾助手",
                    activity.wxShareVo?.content ?: "青禾助手",
                    activity.wxShareVo?.img ?: "http://203.0.113.10:33333/wnerqi/icon/article/推荐.png",
                    activity.wxShareVo?.url ?: "http://www.baidu.com",
                    WechatShareListener()
                )
            }
        }
    }

    /**
     * The constructor argument is copied into the public field that invoke reads.
     */
    init {
        this.activity = activity
    }
}
