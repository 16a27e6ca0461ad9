package app.my.click;

import com.dalbenor.weather.ui.my.MySystemSetActivity;

import app.util.ToastUtils2;

import app.alert.AlertDialogBuilder;
import app.alert.Dialog2;

import app.permission.PermissionHelper;

import app.settings.LocationSettings;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Handles both buttons of the location prompt. Declining stores the refusal and still opens the
 * city picker, and accepting requests location access.
 */
public final class LocationPermissionDialogListener implements AlertDialogBuilder.NegativeClickListener, AlertDialogBuilder.PositiveClickListener {
    public final MySystemSetActivity activity;

    public LocationPermissionDialogListener(MySystemSetActivity mySystemSetActivity) {
        this.activity = mySystemSetActivity;
    }

    @Override
    public final void onNegativeClick(Dialog2 dialog2) {
        MySystemSetActivity settingsActivity = this.activity;
        int i = MySystemSetActivity.defaultCode;
        // Unlike onPositiveClick, this path does not dismiss the dialog. The refusal flag is
        // stored before navigating.
        LocationSettings.putBoolean("KEY_DENIED_LOCATION_PERMISSION", true);
        ToastUtils2.show(ToastUtils2.appContext, "可在'我的'-'系统设置'中打开位置权限");
        ARouter.getInstance()
                .build("/act/register/city")
                .withInt("permission", 1)
                .navigation(settingsActivity.getSelf(), 103);
    }

    @Override
    public final void onPositiveClick(Dialog2 dialog2) {
        MySystemSetActivity settingsActivity = this.activity;
        int i = MySystemSetActivity.defaultCode;
        dialog2.dismiss();
        PermissionHelper.request(settingsActivity.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
    }
}
