/*
 * Location permission callback for the phone-binding screen: if all permissions were granted it
 * launches cityLauncher with input 0, otherwise it shows a tip pointing to the settings page.
 */
package app.listener

import com.dalbenor.weather.ui.login.BindPhoneActivity
import com.dalbenor.lib_base.util.Tips

class BindPhoneLocationPermissionHandler(
    private val activity: BindPhoneActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(isAllGranted: Boolean) {
        if (isAllGranted) {
            activity.cityLauncher.launch(0)
        } else {
            Tips.show("可在'我的'-'系统设置'中打开位置权限")
        }
    }
}
