/*
 * Handles the two buttons of a location-permission notice dialog shown by LoginSmallActivity.
 * Confirming asks for the permission. Declining records the refusal and lets login carry on
 * without it.
 */
package app.listener;

import com.dalbenor.weather.ui.login.LoginSmallActivity;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;
public final class LocationPermissionCallback implements NoticeDialog.ClickListener, NoticeDialog.CancelClickListener {
    public final LoginSmallActivity activity;

    public LocationPermissionCallback(LoginSmallActivity loginSmallActivity) {
        this.activity = loginSmallActivity;
    }

    @Override
    public final void enter(BaseDialog alertDialog) {
        LoginSmallActivity activity = this.activity;
        // The notice is dismissed before the request so the system prompt is not shown over it;
        // the fallback handler receives the request's outcome.
        alertDialog.dismiss();
        activity.requestLocationPermission(false, new LoginSmallLocationFallbackHandler(activity));
    }

    @Override
    public final void cancel(BaseDialog alertDialog) {
        LoginSmallActivity activity = this.activity;
        // The stored flag lets later code see that the user refused here. The toast says where
        // location can be turned on in settings, and device info is still submitted.
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
        ToastUtils.showToast(App.appContext, "可在'我的'-'系统设置'中打开位置权限");
        activity.submitDeviceInfo();
    }
}
