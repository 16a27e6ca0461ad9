/*
 * Records a refused location request. It then sends the login screen's device info at once or,
 * when there is no fix, only after a new location run.
 */
package app.listener

import app.location2.LocationHelper
import com.dalbenor.weather.ui.login.LoginActivity
import com.dalbenor.lib_base.mmkv.MMKVUtils
class LoginLocationResultListener(val activity: LoginActivity) : (Boolean) -> Unit {

    override fun invoke(addLocation: Boolean) {
        if (!addLocation) {
            MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true)
        }

        // A latitude of exactly 0.0 is taken as no fix.
        val hasntAccurateLocation = LocationHelper.location.latitude == 0.0

        if (hasntAccurateLocation) {
            LocationHelper.instance.start(LoginLocationCallback(activity))
        } else {
            activity.sendDeviceInfo()
        }
    }

}
