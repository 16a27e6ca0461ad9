package app.listener;

import alertdialog.AlertDialogBuilder;
import alertdialog.Dialog2;
import com.dalbenor.weather.ui.login.LoginSmallActivity;
import location.LocationSettings;
import toast.ToastUtils2;

/**
 * Buttons of the location rationale dialog on the small login screen.
 */
public final class LocationRationaleCallback implements AlertDialogBuilder.NegativeClickListener, AlertDialogBuilder.PositiveClickListener {
    public final LoginSmallActivity activity;

    public LocationRationaleCallback(LoginSmallActivity loginSmallActivity) {
        this.activity = loginSmallActivity;
    }

    @Override
    public final void onNegative(Dialog2 alertDialog) {
        LoginSmallActivity activity = this.activity;
        alertDialog.dismiss();
        // Dismiss first, then call requestLocationPermission again; the retry handler receives the
        // outcome.
        activity.requestLocationPermission(false, new LoginSmallLocationRetryHandler(activity));
    }

    @Override
    public final void onPositive(Dialog2 alertDialog) {
        LoginSmallActivity activity = this.activity;
        ToastUtils2.show(ToastUtils2.appContext, "可在'我的'-'系统设置'中打开位置权限");
        // The refusal flag is stored before phone login continues.
        LocationSettings.saveBoolean("KEY_DENIED_LOCATION_PERMISSION", true);
        activity.loginByPhone();
    }
}
