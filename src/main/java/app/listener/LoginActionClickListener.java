/*
 * Handles the two action clicks on the login screen, chosen by kind. The code button asks the view
 * model for a verification code for the typed phone. The enter button first needs the provision
 * checkbox ticked. It then picks one of three entry paths: a location refusal stored in MMKV, the
 * three location permissions already held, or a NoticeDialog shown first. The dialog's allow path
 * and the held-permission path both end in LoginLocationResultListener. The dialog's refuse path
 * ends in LoginLocationPermissionCallback.
 */
package app.listener;

import android.view.View;

import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.lib_base.util.LogUtils;
import permission.PermissionHelper;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
public final class LoginActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the code button, and every other value for the enter
     * button.
     */
    public final int kind;
    public final LoginActivity activity;

    public LoginActionClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity owner = this.activity;
        switch (this.kind) {
            case 0:
                // While getCodeSent() is true, the click only logs and no new code request goes
                // out.
                if (owner.getCodeSent()) {
                    LogUtils.d("60s\u5012\u8ba1\u65f6\u4e2d\u2026");
                } else {
                    // The phone text is passed exactly as typed. The second argument is "login",
                    // where the register screen passes "register".
                    owner.getViewModel().getVerificationCode(owner.getBinding().etLoginPhone.getText().toString(), "login");
                }
                return;
            default:
                // Until the provision checkbox is ticked, nothing else happens; the toast is the
                // only effect.
                if (!owner.getBinding().chkProvision.isChecked()) {
                    ToastUtils.showToast(App.appContext, "\u8bf7\u52fe\u9009\u540c\u610f\u7528\u6237\u534f\u8bae");
                } else {
                    // The keyboard is hidden before any of the three entry paths starts.
                    owner.hideSoftInput();
                    // Entry order: a location refusal stored before enters at once. Otherwise, held permissions
                    // fetch a location first. Otherwise the dialog explains before asking.
                    if (MMKVUtils.getBoolean("KEY_DENIED_LOCATION_PERMISSION", false)) {
                        owner.sendDeviceInfo();
                    } else if (PermissionHelper.hasPermissions(owner.getActivityContext(), "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        // false is passed as the first argument here and in the dialog's allow
                        // path, so both location requests are made the same way.
                        owner.requestLocationPermission(false, new LoginLocationResultListener(owner));
                    } else {
                        // Guests need the location permission; explain before asking
                        NoticeDialog builder = new NoticeDialog(owner.getActivityContext());
                        builder.setTitle("\u6e38\u5ba2\u9700\u8981\u5b9a\u4f4d\u6743\u9650");
                        builder.setMsg("\u5982\u679c\u4e0d\u5141\u8bb8\uff0c\u5219\u7ed9\u60a8\u5c55\u793a\u9ed8\u8ba4\u5730\u533a-\u6d2a\u5c71\u533a\u7684\u76f8\u5173\u8d44\u8baf\u4ea7\u54c1");
                        builder.setCancel("\u4e0d\u5141\u8bb8");
                        builder.setCancelBtnGone();
                        builder.setEnter("\u5141\u8bb8");
                        // Refused: remember it and enter as a guest without a position.
                        builder.setOnCancelClickListener(new LoginLocationPermissionCallback(owner));
                        // Allowed: ask for the permission, then enter as a guest at the position.
                        builder.setOnClickListener(dialog -> {
                            // The dialog is dismissed first, so it is off screen when the
                            // permission request starts.
                            dialog.dismiss();
                            owner.requestLocationPermission(false, new LoginLocationResultListener(owner));
                        });
                        builder.show();
                    }
                }
                return;
        }
    }
}
