/*
 * Callback that makes the small login screen log in by phone.
 */
package app.listener

import com.dalbenor.weather.ui.login.LoginSmallActivity

class LoginSmallCallback(val activity: LoginSmallActivity) : () -> Unit {
    override fun invoke() {
        activity.loginByPhone()
    }
}
