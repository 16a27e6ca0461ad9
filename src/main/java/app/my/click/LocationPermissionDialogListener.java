/*
 * Handles both buttons of a location-permission notice dialog on the settings screen. Confirming
 * dismisses the dialog and requests fine, coarse and background location. Refusing stores a
 * refusal flag in MMKV, shows a hint toast and opens the city picker route with permission flag 1
 * and request code 103.
 */
package app.my.click;

import com.dalbenor.weather.ui.my.MySystemSetActivity;

import permission.PermissionHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

public final class LocationPermissionDialogListener implements NoticeDialog.CancelClickListener, NoticeDialog.ClickListener {
    public final MySystemSetActivity activity;

    public LocationPermissionDialogListener(MySystemSetActivity mySystemSetActivity) {
        this.activity = mySystemSetActivity;
    }

    @Override
    public final void cancel(BaseDialog dialog2) {
        // The stored flag makes the settings click listener open the city picker straight away on
        // later clicks, without asking for location again.
        MySystemSetActivity settingsActivity = this.activity;
        // Unlike enter, this path does not dismiss the dialog itself. The refusal flag is
        // stored before navigating.
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
        ToastUtils.showToast(App.appContext, "可在'我的'-'系统设置'中打开位置权限");
        ARouter.getInstance()
                .build("/act/register/city")
                .withInt("permission", 1)
                .navigation(settingsActivity.getSelf(), 103);
    }

    @Override
    public final void enter(BaseDialog dialog2) {
        MySystemSetActivity settingsActivity = this.activity;
        dialog2.dismiss();
        // Background location is requested here along with fine and coarse, while the settings
        // checks test only fine and coarse.
        PermissionHelper.request(settingsActivity.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
    }
}
