package app.my.click;

import android.app.Dialog;
import android.view.View;

import com.hb.tbm.R;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.databinding.ActivityMySetBinding;
import com.dalbenor.weather.ui.my.MySystemSetActivity;

import app.alert.AlertDialogBuilder;
import app.alert.Dialog2;

import app.permission.PermissionHelper;

import app.settings.LocationSettings;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Action 0 changes the registration city, 1 toggles push and 2 handles the location permission
 * switch. Any other value dismisses customDialog.
 */
public final class SystemSetSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final MySystemSetActivity activity;

    public SystemSetSettingsClickListener(MySystemSetActivity mySystemSetActivity, int i) {
        this.action = i;
        this.activity = mySystemSetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MySystemSetActivity settingsActivity = this.activity;
                int i = MySystemSetActivity.defaultCode;
                // The city picker opens directly when location is enabled or the listed
                // permissions are granted. Otherwise the user is asked first.
                if (LocationSettings.isLocationEnabled()) {
                    ARouter.getInstance()
                            .build("/act/register/city")
                            .withInt("permission", 1)
                            .navigation(settingsActivity.getSelf(), 103);
                } else if (PermissionHelper.isGranted(settingsActivity.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(settingsActivity.getSelf(), 103);
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(settingsActivity.getSelf());
                    alertDialogBuilder.setTitle("修改注册位置需要定位权限");
                    alertDialogBuilder.setMessage("如果不允许，则默认注册地址为洪山区");
                    alertDialogBuilder.setNegativeButton("不允许");
                    alertDialogBuilder.disableCancel();
                    alertDialogBuilder.setPositiveButton("允许");
                    // Declining records the refusal and still opens the city picker. Allowing
                    // requests location permission.
                    alertDialogBuilder.negativeClickListener = new LocationPermissionDialogListener(settingsActivity);
                    alertDialogBuilder.positiveClickListener = new SystemSetDialogListener(settingsActivity, 1);
                    alertDialogBuilder.show();
                }
                break;
            }
            case 1: {
                BaseViewBindingActivity activityCtx = activity;
                int i = MySystemSetActivity.defaultCode;
                // Push reads as on when nothing is stored yet, so the first tap turns it off.
                if (LocationSettings.getBoolean("KEY_PUSH_SWITCH", true)) {
                    LocationSettings.putBoolean("KEY_PUSH_SWITCH", false);
                    ((ActivityMySetBinding) activityCtx.getBinding()).ivPushSwitch.setImageResource(R.drawable.icon_switch_close);
                } else {
                    LocationSettings.putBoolean("KEY_PUSH_SWITCH", true);
                    ((ActivityMySetBinding) activityCtx.getBinding()).ivPushSwitch.setImageResource(R.drawable.icon_switch_open);
                }
                break;
            }
            case 2: {
                MySystemSetActivity settingsActivity = activity;
                int i = MySystemSetActivity.defaultCode;
                // Only fine and coarse location are checked here, while the request below also
                // asks for background location.
                if (PermissionHelper.isGranted(settingsActivity.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(settingsActivity.getSelf());
                    alertDialogBuilder.setTitle("提示");
                    alertDialogBuilder.setMessage("关闭后将无法为您提供基于精确位置的地理位置功能或服务");
                    alertDialogBuilder.setNegativeButton("取消");
                    alertDialogBuilder.setPositiveButton("确定");
                    alertDialogBuilder.negativeClickListener = new AlertDialogBuilder.NegativeClickListener() {
                        @Override
                        public final void onNegativeClick(Dialog2 dialog2) {
                            dialog2.dismiss();
                        }
                    };
                    // Confirming requests location permission again; it does not revoke anything.
                    alertDialogBuilder.positiveClickListener = new LocationPermissionDialogListener(settingsActivity);
                    alertDialogBuilder.show();
                    return;
                }
                PermissionHelper.request(settingsActivity.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
                return;
            }
            default: {
                MySystemSetActivity settingsActivity = this.activity;
                Dialog dialog = settingsActivity.customDialog;
                dialog.dismiss();
                return;
            }
        }
    }
}
