package app.listener

import app.location2.LocationHelper
import app.settings.LocationSettings
import com.dalbenor.weather.ui.login.LoginSmallActivity

class LoginSmallLocationPermissionHandler(
    private val activity: LoginSmallActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            LocationSettings.putBoolean("KEY_DENIED_LOCATION_PERMISSION", true)
        }
        if (LocationHelper.location.latitude == 0.0) {
            // 开始获取位置
            LocationHelper.instance.start(LoginSmallCallback(activity))
        } else {
            activity.loginByPhone()
        }
        return
    }
}
