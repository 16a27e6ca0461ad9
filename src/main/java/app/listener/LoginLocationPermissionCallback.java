/*
 * Answers the two buttons of LoginActivity's location notice dialog. Allowing dismisses the dialog
 * and starts the permission request. Refusing stores KEY_DENIED_LOCATION_PERMISSION as true in
 * MMKV, shows a toast saying where location can be turned on later, and continues with
 * sendDeviceInfo.
 */
package app.listener;

import com.dalbenor.weather.ui.login.LoginActivity;

import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;
public final class LoginLocationPermissionCallback implements NoticeDialog.CancelClickListener, NoticeDialog.ClickListener {

    public final LoginActivity activity;

    public LoginLocationPermissionCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }


    /**
     * Closes the dialog, then asks for location permission. LoginLocationPermissionListener handles the
     * outcome.
     */
    @Override
    public final void enter(BaseDialog dialog) {
        LoginActivity loginActivity = this.activity;
        dialog.dismiss();
        loginActivity.requestLocationPermission(false, new LoginLocationPermissionListener(loginActivity));
    }

    @Override
    public final void cancel(BaseDialog dialog) {
        LoginActivity loginActivity = this.activity;
        // The listeners in this package that read this flag skip the notice dialog once it is
        // true.
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
        ToastUtils.showToast(App.appContext, "可在'我的'-'系统设置'中打开位置权限");
        loginActivity.sendDeviceInfo();
    }
}
