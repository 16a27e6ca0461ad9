package app.listener

import app.location2.LocationHelper
import com.dalbenor.weather.ui.login.LoginActivity
import com.dalbenor.lib_base.mmkv.MMKVUtils
class LoginLocationPermissionListener(val activity: LoginActivity) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // A denial is remembered, but location is started whether or not permission was granted;
        // the login goes out once it calls back.
        if (!granted) {
            MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true)
        }

        LocationHelper.start { activity.onFinish() }
    }
}
