/*
 * Handles the location permission result on the small login screen. A denial is recorded in MMKV,
 * and a grant never clears that flag. Then it either fetches a location first or calls
 * startWechatLogin directly.
 */
package app.listener

import app.location2.LocationHelper
import com.dalbenor.weather.ui.login.LoginSmallActivity
import com.dalbenor.lib_base.mmkv.MMKVUtils

class LoginSmallLocationFallbackHandler(
    private val activity: LoginSmallActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true)
        }
        // A latitude of exactly 0.0 counts as no location yet. The helper then gets
        // LoginSmallQuitAction, which calls startWechatLogin when invoked.
        if (LocationHelper.location.latitude == 0.0) {
            LocationHelper.instance.start(LoginSmallQuitAction(activity))
        } else {
            activity.startWechatLogin()
        }
    }
}
