/*
 * Builds ShareSDK share parameters and sends them to the WeChat friends or WeChat Moments
 * platform, using the app icon as the fallback image. share decodes the icon, picks the platform
 * by its NAME, fills the parameters through fillParams, sets titleUrl, attaches the caller's
 * PlatformActionListener and calls that platform's share. ShareCallback is the interface that
 * ShareListener adapts ShareSDK results onto.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.dalbenor.lib_base.R

class ShareHelper {

    companion object ShareRunner {
        /**
         * Fills params in place. Text is set only when content is non-null and non-empty.
         * imageData is used only when imageUrl is the empty string; otherwise imageUrl is set as
         * given.
         */
        fun fillParams(
            params: Platform.ShareParams,
            title: String?,
            content: String?,
            imageUrl: String?,
            imageData: Bitmap,
            linkUrl: String?
        ) {
            params.setShareType(4) //分享的是图文信息
            params.setTitle(title) //标题
            if (content != null && !"" .equals(content, ignoreCase = true)) {
                // 可空
                params.setText(content) // 描述
            }
            if (!"" .equals(imageUrl, ignoreCase = true)) {
                params.setImageUrl(imageUrl)
            } else {
                params.setImageData(imageData)
            }
            params.url = linkUrl
        }

        interface ShareCallback {
            fun onSuccess(userInfo: HashMap<String, String>)
            fun onError()
            fun onCancel()
        }


        /**
         * Shares to the platform named by platform; any other value, including null, does nothing
         * beyond decoding the icon. Results reach the caller only through listener, and the
         * function returns nothing.
         */
        fun share(
            context: Context,
            platform: String?,
            title: String?,
            desc: String?,
            imageUrl: String?,
            linkUrl: String?,
            listener: PlatformActionListener?
        ) {
            try {
                val params = Platform.ShareParams()
                val iconBmp = BitmapFactory.decodeResource(context.resources, R.drawable.icon_app)
                // The friends branch keeps desc as the text and does not check that the WeChat
                // client is installed, unlike the Moments branch.
                if (platform == Wechat.NAME) {
                    params.shareType = 4 //分享的是图文新
                    fillParams(params, title, desc, imageUrl, iconBmp, linkUrl)
                    if (!linkUrl.equals("", ignoreCase = true)) {
                        params.titleUrl = linkUrl // 标题的超链接
                    }
                    // 3.执行图文分享
                    val wechat = ShareSDK.getPlatform(Wechat.NAME)
                    wechat.platformActionListener = listener
                    wechat.share(params) // 三方分享走的是这里
                } else if (platform == WechatMoments.NAME) {
                    //获取微信平台
                    val wc = ShareSDK.getPlatform(WechatMoments.NAME)

                    //判断当前设备是否安装了微信应用
                    if (wc.isClientValid()) {
                        //1.组装分享参数
                        params.shareType = 4 //分享的是图文新
                        // Moments passes null content, so no description text is set.
                        fillParams(params, title, null, imageUrl, iconBmp, linkUrl)
                        if (!linkUrl.equals("", ignoreCase = true)) {
                            params.titleUrl = linkUrl // 标题的超链接
                        }
                        // 3.调用该平台的实例的 abstract fun share(shareParams: Platform.ShareParams?)方法来继续分享
                        //  分享事件回调

                        wc.platformActionListener = listener
                        //2.执行图文分享
                        wc.share(params)
                    } else {
                        // Without a valid WeChat client the call returns quietly and listener is
                        // never invoked.
                        return
                    }
                }
            } catch (e: Exception) {
                // Any exception from decoding the icon or from the SDK is printed and swallowed,
                // so the caller gets no callback for it.
                e.printStackTrace()
            }
        }
    }
}
