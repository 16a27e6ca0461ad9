package androidx.core.app

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalbenor.weather.ui.login.RegisterActivity
import com.dalbenor.weather.ui.tab3.Tab3Fragment

/**
 * Delayed work posted by the screens: [kind] picks the branch and [target] is what it works on.
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // a code was sent: the code field's hint goes back to asking for it
            5 -> (target as RegisterActivity).binding.etVerificationCode.hint = "请输入验证码"
            // the consult list has reloaded: stop the pull-to-refresh spinner
            6 -> (target as Tab3Fragment).dataBinding.pullToRefreshLayout.isRefreshing = false
            // the farm page has reloaded: stop the pull-to-refresh spinner
            else -> (target as SwipeRefreshLayout).isRefreshing = false
        }
    }
}
