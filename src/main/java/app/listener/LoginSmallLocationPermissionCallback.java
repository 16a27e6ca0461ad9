package app.listener;

import com.dalbenor.weather.ui.login.LoginSmallActivity;

import dialog.AlertDialogBuilder;
import dialog.Dialog2;
import settings.LocationSettings;
import toast.ToastUtils2;

/**
 * One object serves as both button listeners of the WeChat location dialog on LoginSmallActivity.
 */
public final class LoginSmallLocationPermissionCallback implements AlertDialogBuilder.OnNegativeListener, AlertDialogBuilder.OnPositiveListener {

    public final LoginSmallActivity activity;

    public LoginSmallLocationPermissionCallback(LoginSmallActivity loginSmallActivity) {
        this.activity = loginSmallActivity;
    }


    /**
     * Closes the dialog, then asks for location permission. WechatPermissionCallback handles the
     * outcome.
     */
    @Override
    public final void onNegative(Dialog2 dialog) {
        LoginSmallActivity loginSmallActivity = this.activity;
        dialog.dismiss();
        loginSmallActivity.requestLocationPermission(false, new WechatPermissionCallback(loginSmallActivity));
    }

    /**
     * Toasts where the setting can be turned on, stores KEY_DENIED_LOCATION_PERMISSION as true,
     * then starts WeChat login without a permission request.
     */
    @Override
    public final void onPositive(Dialog2 dialog) {
        LoginSmallActivity loginSmallActivity = this.activity;
        ToastUtils2.showToast(ToastUtils2.context, "可在'我的'-'系统设置'中打开位置权限");
        LocationSettings.putBoolean("KEY_DENIED_LOCATION_PERMISSION", true);
        loginSmallActivity.startWechatLogin();
    }
}
