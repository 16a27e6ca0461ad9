/*
 * Reacts to a location-permission result. If granted, it opens the city registration route; if
 * not, it shows a toast that points the user to system settings.
 */
package app.my.click

import com.dalbenor.weather.ui.my.MySystemSetActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App

class SystemSetCityPermissionHandler(
    private val activity: MySystemSetActivity,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // The chosen city returns to the activity under request code 103, with permission set
            // to 0.
            ARouter.getInstance().build("/act/register/city")
                .withInt("permission", 0)
                .navigation(activity.self, 103)
        } else {
            ToastUtils.showToast(App.appContext, "可在'我的'-'系统设置'中打开位置权限")
        }
    }
}
