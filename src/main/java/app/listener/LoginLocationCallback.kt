/*
 * Callback that makes the login screen send its device info.
 */
package app.listener

import com.dalbenor.weather.ui.login.LoginActivity

class LoginLocationCallback(val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.sendDeviceInfo()
    }
}
