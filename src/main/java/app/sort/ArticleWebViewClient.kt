/*
 * Keeps link navigation inside the same WebView and detaches the "Android" bridge first.
 */
package app.sort

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ArticleWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // 跳转到其他页面后不再向其暴露原生接口
        view?.removeJavascriptInterface("Android")
        // Returning true tells the WebView that this client loaded the URL itself.
        view?.loadUrl(url)
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

}
