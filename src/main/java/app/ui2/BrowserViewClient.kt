package app.ui2

import android.graphics.Bitmap
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BrowserViewClient(val outerClass: WebBrowser) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
        outerClass.listener?.onUrlOverride()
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
