package app.listener

import app.toast.ToastUtils2
import com.dalbenor.weather.ui.login.BindPhoneActivity

class BindPhoneLocationPermissionHandler(
    private val activity: BindPhoneActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(isAllGranted: Boolean) {
        if (isAllGranted) {
            activity.cityLauncher.launch(0)
        } else {
            ToastUtils2.show(ToastUtils2.instance, "可在'我的'-'系统设置'中打开位置权限")
        }
    }
}
