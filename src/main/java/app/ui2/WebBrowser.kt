/*
 * Sets up a Tencent SDK WebView in the constructor and loads a URL, an inline HTML string or an
 * empty page. It records trustedHost, which BrowserViewClient uses to add or remove the JsBridge
 * on each navigation, and it installs BrowserChromeClient to report titles. JsBridge is exposed to
 * page scripts as Android and forwards each call to the optional Listener, so every page-to-app
 * event ends up in one Listener implementation.
 */
package app.ui2

import android.app.Activity
import android.graphics.PixelFormat
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import com.dalbenor.lib_base.util.LogUtils

class WebBrowser(
    view: WebView, url: String?,
    listener: Listener?,
    inlineHtml: Boolean? = false
) {

    interface Listener {
        fun onTitleChanged(title: String?, byUser: Boolean)
        fun onUrlOverride()
        fun onImagePreview(imgUrl:String?)
        fun getLonLat(): String?
        fun onXianName(xianName:String?)         // 传区县名称
        fun onLocationSelected(lat:String,lon:String,address:String)
        fun onClose()
        fun onPlayVideo()
    }

    val listener: Listener?
    val inlineHtml: Boolean?
    val trustedHost: String?

    init {
        this.listener = listener
        this.inlineHtml = inlineHtml
        trustedHost = if (TextUtils.isEmpty(url)) Uri.parse("http://203.0.113.10:30002/").host
        else if (inlineHtml == true) null else Uri.parse(url).host
        // Only an Activity context has a window to switch to a translucent pixel format; other
        // contexts skip this step.
        val activity = view.context as? Activity
        activity?.apply {
            window?.apply {
                setFormat(PixelFormat.TRANSLUCENT)
            }
        }
        view.settings.apply {
            javaScriptEnabled = true
            setBuiltInZoomControls(true)
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            setSupportZoom(true)
            allowFileAccess = true
            // This setting is guarded, so an exception here is printed instead of aborting the
            // rest of the setup.
            try {
                domStorageEnabled = true

            } catch (e: Exception) {
                e.printStackTrace()
            }
            setDisplayZoomControls(false)
            setTextZoom(100)
            setMediaPlaybackRequiresUserGesture(false)
        }

        // Adding the bridge before anything loads makes it available to the first page;
        // BrowserViewClient later removes or re-adds it on each navigation.
        view.addJavascriptInterface(JsBridge(), "Android")
        view.settings.defaultTextEncodingName = "utf-8"
        view.settings.javaScriptCanOpenWindowsAutomatically = false
        // Both clients hold this instance and read listener and trustedHost from it.
        view.webChromeClient = BrowserChromeClient(this)
        view.webViewClient = BrowserViewClient(this)

        // 加载需要显示的网页
        LogUtils.d("webView_url :" + url)
        // An empty url loads null data against the same default base whose host became
        // trustedHost.
        if (TextUtils.isEmpty(url)) {
            view.loadDataWithBaseURL(
                "http://203.0.113.10:30002/",
                null,
                "text/html",
                "UTF-8",
                null
            )
        } else {
            // With inlineHtml true, url carries HTML markup that is loaded with no base URL.
            // Otherwise it is a real URL, and it is non-null here because isEmpty already rejected
            // null.
            if (inlineHtml == true)
                view.loadDataWithBaseURL(
                    null,
                    url,
                    "text/html",
                    "utf-8",
                    null
                )
            else
                view.loadUrl(url!!)
        }
    }

    /**
     * Methods callable from page scripts. With no listener, each call does nothing and getlonlat
     * returns null. pageName reports titles with byUser true, unlike the chrome client's false.
     */
    inner class JsBridge {

        @JavascriptInterface
        fun pageName(titleValue: String?) {
            // 页面标题变化事件
            listener?.onTitleChanged(titleValue, true)
        }

        /**
         * 获取经纬度
         */
        @JavascriptInterface
        fun getlonlat(): String? {
            LogUtils.d("getlonlat:获取经纬度")
            return listener?.getLonLat()
        }

        @JavascriptInterface
        fun previewImg(value:String?) {
            // 图片预览
            listener?.onImagePreview(value)
        }

        @JavascriptInterface
        fun xianName(value:String?) {
            // 传递区县名称
            listener?.onXianName(value)
        }

        @JavascriptInterface
        fun selectLocation(lat:String,lon:String,address:String) {
            // 选择经纬度
            listener?.onLocationSelected(lat,lon,address)
        }

        @JavascriptInterface
        fun close(value:String?) {
            // The value argument is not passed on to the listener.
            listener?.onClose()
        }

        /**
         * 播放视频
         */
        @JavascriptInterface
        fun playVideo(url: String?) {
            // The url argument is not forwarded; the listener receives no arguments.
            listener?.onPlayVideo()

        }

    }

}
