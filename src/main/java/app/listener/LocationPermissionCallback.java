package app.listener;

import alertdialog.AlertDialogBuilder;
import alertdialog.Dialog2;
import com.dalbenor.weather.ui.login.LoginSmallActivity;
import location.LocationSettings;
import toast.ToastUtils2;

/**
 * Same two buttons as LocationRationaleCallback, except that refusal continues with
 * submitDeviceInfo and a retry uses the fallback handler.
 */
public final class LocationPermissionCallback implements AlertDialogBuilder.PositiveClickListener, AlertDialogBuilder.NegativeClickListener {
    public final LoginSmallActivity activity;

    public LocationPermissionCallback(LoginSmallActivity loginSmallActivity) {
        this.activity = loginSmallActivity;
    }

    @Override
    public final void onNegative(Dialog2 alertDialog) {
        LoginSmallActivity activity = this.activity;
        alertDialog.dismiss();
        activity.requestLocationPermission(false, new LoginSmallLocationFallbackHandler(activity));
    }

    @Override
    public final void onPositive(Dialog2 alertDialog) {
        LoginSmallActivity activity = this.activity;
        // The flag is saved before submitDeviceInfo runs.
        LocationSettings.saveBoolean("KEY_DENIED_LOCATION_PERMISSION", true);
        ToastUtils2.show(ToastUtils2.appContext, "可在'我的'-'系统设置'中打开位置权限");
        activity.submitDeviceInfo();
    }
}
