package app.listener;

import com.dalbenor.weather.ui.login.LoginActivity;

import dialog.AlertDialogBuilder;
import dialog.Dialog2;
import settings.LocationSettings;
import toast.ToastUtils2;

/**
 * One object serves as both button listeners of the location dialog on LoginActivity.
 */
public final class LoginLocationPermissionCallback implements AlertDialogBuilder.OnNegativeListener, AlertDialogBuilder.OnPositiveListener {

    public final LoginActivity activity;

    public LoginLocationPermissionCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }


    /**
     * Closes the dialog, then asks for location permission. LoginPermissionCallback handles the
     * outcome.
     */
    @Override
    public final void onNegative(Dialog2 dialog) {
        LoginActivity loginActivity = this.activity;
        dialog.dismiss();
        loginActivity.requestLocationPermission(false, new LoginPermissionCallback(loginActivity));
    }

    /**
     * Stores KEY_DENIED_LOCATION_PERMISSION as true, toasts where the setting can be turned on
     * later, then continues with sendDeviceInfo without a permission request.
     */
    @Override
    public final void onPositive(Dialog2 dialog) {
        LoginActivity loginActivity = this.activity;
        LocationSettings.putBoolean("KEY_DENIED_LOCATION_PERMISSION", true);
        ToastUtils2.showToast(ToastUtils2.context, "可在'我的'-'系统设置'中打开位置权限");
        loginActivity.sendDeviceInfo();
    }
}
