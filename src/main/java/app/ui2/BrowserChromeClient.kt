/*
 * Forwards each title the web view receives to the WebBrowser's listener with byUser false, after
 * the base handling runs.
 */
package app.ui2

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class BrowserChromeClient(val outerClass: WebBrowser) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // 更新标题
        outerClass.listener?.onTitleChanged(title, false)
    }
}
