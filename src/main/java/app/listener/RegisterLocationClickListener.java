/*
 * Handles two taps on RegisterActivity, chosen by type: closing the screen or choosing the
 * register city. Choosing a city opens the "/act/register/city" route through ARouter for a result
 * with request code 103 when a location refusal is stored or location permissions are held.
 * Otherwise it first shows a notice dialog about a default register district. The refusal flag
 * comes from MMKV and is shared with the login listeners in this package.
 */
package app.listener;

import android.view.View;

import com.dalbenor.weather.ui.login.RegisterActivity;

import permission.PermissionHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
public final class RegisterLocationClickListener implements View.OnClickListener {

    // 0: close the screen, otherwise pick the register city
    public final int type;

    public final RegisterActivity activity;


    public RegisterLocationClickListener(RegisterActivity registerActivity, int i) {
        this.type = i;
        this.activity = registerActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RegisterActivity registerActivity = this.activity;
                registerActivity.finish();
                return;
            default:
                RegisterActivity registerActivity2 = this.activity;
                // The picker opens directly if location was refused before or PermissionHelper reports the
                // location permissions held. The dialog appears only when neither holds.
                if (MMKVUtils.getBoolean("KEY_DENIED_LOCATION_PERMISSION", false)) {
                    // Both direct routes send the same request, with extra "permission" set to 1
                    // and request code 103. Any change must be made in each copy, including those
                    // in RegisterSmallLocationClickListener.
                    ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(registerActivity2.getSelf(), 103);
                } else if (PermissionHelper.hasPermissions(registerActivity2.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(registerActivity2.getSelf(), 103);
                } else {
                    NoticeDialog alertDialogBuilder = new NoticeDialog(registerActivity2.getSelf());
                    alertDialogBuilder.setTitle("注册需要定位权限");
                    alertDialogBuilder.setMsg("如果不允许，则默认注册地址为洪山区");
                    alertDialogBuilder.setCancel("不允许");
                    alertDialogBuilder.setCancelBtnGone();
                    alertDialogBuilder.setEnter("允许");
                    // Allowed: ask for the permission, then pick the city.
                    alertDialogBuilder.setOnClickListener(dialog -> {
                        dialog.dismiss();
                        // The dialog is dismissed before the permission request, and
                        // RegisterLocationPermissionListener takes the result.
                        registerActivity2.requestLocationPermission(false, new RegisterLocationPermissionListener(registerActivity2));
                    });
                    alertDialogBuilder.setOnCancelClickListener(new androidx.constraintlayout.core.state.c_2(registerActivity2, 7));
                    alertDialogBuilder.show();
                    return;
                }
                return;
        }
    }
}
