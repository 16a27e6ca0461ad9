/*
 * ShareSDK result listener for QQ shares: an error or a cancellation shows a short toast through
 * the application context, and a completed share does nothing.
 */
package app.article

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App

class QqShareListener : PlatformActionListener {
    override fun onComplete(
        platform: Platform,
        i: Int,
        hashMap: HashMap<String?, Any?>?
    ) {
    }

    override fun onError(
        platform: Platform,
        i: Int,
        throwable: Throwable
    ) {
        ToastUtils.showToast(App.appContext, "分享失败")
    }

    override fun onCancel(
        platform: Platform,
        i: Int
    ) {
        ToastUtils.showToast(App.appContext, "分享取消")
    }
}
