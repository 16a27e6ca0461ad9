/*
 * Shares the activity's current article to QQ through ShareSDK, first sending the share-integral
 * request for the article through the article view model.
 */
package app.article

import app.article2.shareArticleIntegral
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import com.dalbenor.weather.ui.article.ArticleDetailActivity

class QqShareAction(@JvmField val activity: ArticleDetailActivity) : () -> Unit {
    override operator fun invoke() {
        // Without share data the call does nothing, and the integral request is skipped as well.
        if (activity.wxShareVo != null) {
            run {
                activity.articleViewModel?.shareArticleIntegral(activity.articleId.toString())

                val type = QQ.NAME
                // Each missing share field falls back to a fixed default, so every share parameter
                // gets a value.
                val title = activity.wxShareVo?.title ?: "青禾助手"
                val url = activity.wxShareVo?.url ?: "http://www.baidu.com"
                val content = activity.wxShareVo?.content ?: "青禾助手"
                val img = activity.wxShareVo?.img ?: "http://203.0.113.10:33333/wnerqi/icon/article/推荐.png"
                val listener = QqShareListener()
                val params = Platform.ShareParams()
                params.setTitle(title)
                params.setTitleUrl(url)
                params.setText(content)
                params.setImageUrl(img)
                val platform = ShareSDK.getPlatform(type)
                // The listener is attached before share is called, so its callbacks are in place
                // for this share's result.
                platform.setPlatformActionListener(listener)
                platform.share(params)
            }
        }
    }
}
