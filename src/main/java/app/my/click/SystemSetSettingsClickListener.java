/*
 * Click handler for the settings screen's location, push and dialog controls, chosen by an action
 * code. Action 0 changes the registration city, asking for location permission first unless it was
 * refused before or is already granted. Action 1 flips the push switch stored in MMKV and its
 * icon. Action 2 offers to turn location off when it is granted, or requests it otherwise. Any
 * other code dismisses the activity's custom dialog.
 */
package app.my.click;

import android.app.Dialog;
import android.view.View;

import com.hb.tbm.R;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.databinding.ActivityMySetBinding;
import com.dalbenor.weather.ui.my.MySystemSetActivity;

import permission.PermissionHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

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
                // The city picker opens directly when location was refused before or the listed
                // permissions are granted. Otherwise the user is asked first.
                if (MMKVUtils.getBoolean("KEY_DENIED_LOCATION_PERMISSION", false)) {
                    ARouter.getInstance()
                            .build("/act/register/city")
                            .withInt("permission", 1)
                            .navigation(settingsActivity.getSelf(), 103);
                } else if (PermissionHelper.hasPermissions(settingsActivity.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    // Both direct paths use the same route, flag 1 and request code 103, so their
                    // results come back the same way.
                    ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(settingsActivity.getSelf(), 103);
                } else {
                    NoticeDialog alertDialogBuilder = new NoticeDialog(settingsActivity.getSelf());
                    alertDialogBuilder.setTitle("修改注册位置需要定位权限");
                    alertDialogBuilder.setMsg("如果不允许，则默认注册地址为洪山区");
                    alertDialogBuilder.setCancel("不允许");
                    alertDialogBuilder.setEnter("允许");
                    // Refusing goes to LocationPermissionDialogListener, which stores the refusal
                    // flag. The 1 given to SystemSetDialogListener only picks an image branch, and
                    // both branches behave the same.
                    alertDialogBuilder.setOnCancelClickListener(new LocationPermissionDialogListener(settingsActivity));
                    alertDialogBuilder.setOnClickListener(new SystemSetDialogListener(settingsActivity, 1));
                    alertDialogBuilder.show();
                }
                break;
            }
            case 1: {
                BaseViewBindingActivity activityCtx = activity;
                // The push switch defaults to on, so with nothing stored the first click stores
                // false and shows the closed icon, and the next click turns it back on.
                if (MMKVUtils.getBoolean("KEY_PUSH_SWITCH", true)) {
                    MMKVUtils.put("KEY_PUSH_SWITCH", false);
                    ((ActivityMySetBinding) activityCtx.getBinding()).ivPushSwitch.setImageResource(R.drawable.icon_switch_close);
                } else {
                    MMKVUtils.put("KEY_PUSH_SWITCH", true);
                    ((ActivityMySetBinding) activityCtx.getBinding()).ivPushSwitch.setImageResource(R.drawable.icon_switch_open);
                }
                break;
            }
            case 2: {
                MySystemSetActivity settingsActivity = activity;
                // Only fine and coarse are checked here, while the request below also asks for
                // background location.
                if (PermissionHelper.hasPermissions(settingsActivity.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    final NoticeDialog alertDialogBuilder = new NoticeDialog(settingsActivity.getSelf());
                    alertDialogBuilder.setTitle("提示");
                    alertDialogBuilder.setMsg("关闭后将无法为您提供基于精确位置的地理位置功能或服务");
                    alertDialogBuilder.setCancel("取消");
                    alertDialogBuilder.setEnter("确定");
                    alertDialogBuilder.setOnCancelClickListener(new NoticeDialog.CancelClickListener() {
                        @Override
                        public final void cancel(BaseDialog dialog2) {
                            dialog2.dismiss();
                        }
                    });
                    // Confirming goes to LocationPermissionDialogListener.enter, which requests
                    // location again. Its cancel handler is not attached here, so cancel only
                    // closes the dialog.
                    alertDialogBuilder.setOnClickListener(new LocationPermissionDialogListener(settingsActivity));
                    alertDialogBuilder.show();
                    return;
                }
                PermissionHelper.request(settingsActivity.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
                return;
            }
            default: {
                MySystemSetActivity settingsActivity = this.activity;
                // customDialog must already be set, for example by the clear-cache action of
                // SystemSetActionClickListener, or dismiss throws.
                Dialog dialog = settingsActivity.customDialog;
                dialog.dismiss();
                return;
            }
        }
    }
}
