/*
 * Callback that calls startWechatLogin on its activity; it is passed to LocationHelper.start.
 */
package app.listener

import com.dalbenor.weather.ui.login.LoginSmallActivity

class LoginSmallQuitAction(
    private val activity: LoginSmallActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.startWechatLogin()
    }
}
