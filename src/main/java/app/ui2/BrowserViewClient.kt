/*
 * Navigation hook for WebBrowser: on each URL override it notifies the listener, then adds or
 * removes the JsBridge named Android depending on whether the target host matches trustedHost. The
 * other callbacks only defer to the base class.
 */
package app.ui2

import android.graphics.Bitmap
import android.net.Uri
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BrowserViewClient(val outerClass: WebBrowser) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
        outerClass.listener?.onUrlOverride()
        // 跳转到其他站点后不再向其暴露原生接口，回到本站时再恢复
        if (s != null && !Uri.parse(s).host.equals(outerClass.trustedHost, true)) {
            webView?.removeJavascriptInterface("Android")
        } else {
            webView?.addJavascriptInterface(outerClass.JsBridge(), "Android")
        }
        return super.shouldOverrideUrlLoading(webView, s)
    }

    override fun onPageFinished(webView: WebView?, s: String?) {
        super.onPageFinished(webView, s)
    }

    override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, s, bitmap)
    }

    override fun onReceivedError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?,
        webResourceError: WebResourceError?,
    ) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
    }
}
