package privacy

import android.view.View
import android.webkit.WebView
import app.citypicker.ViewClickListener
import app.error.ClickDispatcher
import app.network.hostUrl
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.splash.SplashActivity
import com.norsarel.libnetwork.vo.WebViewArguments

/**
 * Fills the first-start consent dialog (dialog_privacy): the policy text in its web view, "确定"
 * stores the consent and starts the SDKs, "取消" closes the app.
 */
class PrivacyCallback(private val activity: SplashActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        view.findViewById<WebView>(R.id.webView)?.loadUrl(hostUrl(WebViewArguments.TBM_PRIVACY_DIALOG))
        view.findViewById<View>(R.id.tvConfirm)?.setOnClickListener(ViewClickListener(activity, 14))
        view.findViewById<View>(R.id.tvCancel)?.setOnClickListener(ClickDispatcher(activity, 19))
    }
}
