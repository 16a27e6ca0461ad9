/*
 * Does the same close-or-pick-city handling as RegisterLocationClickListener, but for
 * RegisterSmallActivity, and handles the refuse button inline. Every path other than the
 * permission request opens "/act/register/city" through ARouter, with extra "permission" set to 1
 * and request code 103. Refusing in the dialog stores KEY_DENIED_LOCATION_PERMISSION in MMKV, so
 * the next tap skips the dialog.
 */
package app.listener;

import android.view.View;

import com.dalbenor.weather.ui.login.RegisterSmallActivity;

import permission.PermissionHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.util.Tips;
import com.dalbenor.lib_base.dialog.NoticeDialog;
public final class RegisterSmallLocationClickListener implements View.OnClickListener {

    // 0: close the screen, otherwise pick the register city
    public final int type;

    public final RegisterSmallActivity activity;


    public RegisterSmallLocationClickListener(RegisterSmallActivity registerSmallActivity, int i) {
        this.type = i;
        this.activity = registerSmallActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RegisterSmallActivity registerSmallActivity = this.activity;
                registerSmallActivity.finish();
                return;
            default:
                RegisterSmallActivity registerSmallActivity2 = this.activity;
                // The picker opens directly if location was refused before or PermissionHelper reports the
                // location permissions held. The dialog appears only when neither holds.
                if (MMKVUtils.getBoolean("KEY_DENIED_LOCATION_PERMISSION", false)) {
                    // With a stored refusal there is no permission check and no dialog; the picker
                    // opens with the same arguments as the held-permission branch.
                    ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(registerSmallActivity2.getSelf(), 103);
                } else if (PermissionHelper.hasPermissions(registerSmallActivity2.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(registerSmallActivity2.getSelf(), 103);
                } else {
                    NoticeDialog alertDialogBuilder = new NoticeDialog(registerSmallActivity2.getSelf());
                    alertDialogBuilder.setTitle("注册需要定位权限");
                    alertDialogBuilder.setMsg("如果不允许，则默认注册地址为洪山区");
                    alertDialogBuilder.setCancel("不允许");
                    alertDialogBuilder.setCancelBtnGone();
                    alertDialogBuilder.setEnter("允许");
                    // Allowed: ask for the permission, then pick the city.
                    alertDialogBuilder.setOnClickListener(dialog -> {
                        // The dialog is dismissed before the permission request, and
                        // RegisterSmallLocationPermissionListener handles what follows.
                        dialog.dismiss();
                        registerSmallActivity2.requestLocationPermission(false, new RegisterSmallLocationPermissionListener(registerSmallActivity2));
                    });
                    // Refused: remember it, say where to turn it on, and pick the city without location.
                    alertDialogBuilder.setOnCancelClickListener(dialog -> {
                        // This is written first, so later taps here and in the login listeners
                        // take the stored-refusal branch.
                        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
                        // The tip text is written as Unicode escapes and is shown through Tips,
                        // not through ToastUtils as in the login callbacks.
                        Tips.INSTANCE.show("\u53ef\u5728'\u6211\u7684'-'\u7cfb\u7edf\u8bbe\u7f6e'\u4e2d\u6253\u5f00\u4f4d\u7f6e\u6743\u9650");
                        // Refusing still opens the picker, with the same extras as the direct
                        // branches.
                        ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(registerSmallActivity2.getSelf(), 103);
                    });
                    alertDialogBuilder.show();
                    return;
                }
                return;
        }
    }
}
