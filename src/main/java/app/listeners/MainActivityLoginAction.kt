package app.listeners

import com.dalbenor.weather.MainActivity

/** 登录后的动作：关闭主页当前的弹窗 */
class MainActivityLoginAction(private val activity: MainActivity) : () -> Unit {
    /**
     * Run only for a real (non-visitor) login, for whom the prompt is no longer needed; the caller
     * sends everyone else to the login page and leaves the dialog up.
     */
    override fun invoke() {
        activity.customDialog.dismiss()
    }
}
