package app.article

import app.toast.ToastUtils2
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

class QqShareListener : PlatformActionListener {
    /**
     * Success is silent. Only errors and cancellations show a toast, using the application
     * context.
     */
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
        ToastUtils2.show(ToastUtils2.appContext, "分享失败")
    }

    override fun onCancel(
        platform: Platform,
        i: Int
    ) {
        ToastUtils2.show(ToastUtils2.appContext, "分享取消")
    }
}
