/*
 * When permission is granted, opens the city picker expecting a result under code 103 with
 * permission extra 0. When it is refused, a settings tip is shown.
 */
package app.listener

import com.dalbenor.weather.ui.login.RegisterSmallActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.lib_base.util.Tips
class RegisterSmallLocationPermissionListener(val activity: RegisterSmallActivity) : (Boolean) -> Unit{
    override fun invoke(granted: Boolean) {
        if (granted) {
            ARouter.getInstance().build("/act/register/city")
                .withInt("permission", 0)
                .navigation(activity.self, 103)
        } else {
            Tips.show("可在'我的'-'系统设置'中打开位置权限")
        }
    }
}
