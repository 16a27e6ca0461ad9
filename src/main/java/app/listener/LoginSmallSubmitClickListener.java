/*
 * Handles the two phone-form taps of LoginSmallActivity, chosen by type. Type 0 asks the view
 * model for a login verification code for the typed phone number unless a countdown is running.
 * Any other type checks the agreement box, hides the keyboard, then picks one of three login
 * routes from the stored location refusal and the current location permissions. The refusal flag
 * is shared through MMKV with the other login and register listeners here.
 */
package app.listener;

import android.view.View;

import com.dalbenor.weather.databinding.ActivityLoginSmallBinding;
import com.dalbenor.weather.ui.login.LoginSmallActivity;

import com.dalbenor.lib_base.util.LogUtils;
import permission.PermissionHelper;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
public final class LoginSmallSubmitClickListener implements View.OnClickListener {

    // 0: request a verification code, otherwise log in
    public final int type;

    public final LoginSmallActivity activity;


    public LoginSmallSubmitClickListener(LoginSmallActivity loginSmallActivity, int i) {
        this.type = i;
        this.activity = loginSmallActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LoginSmallActivity loginSmallActivity = this.activity;
                // While isCodeSent reports true, the tap only logs and returns, so taps during the
                // countdown request nothing.
                if (loginSmallActivity.isCodeSent()) {
                    LogUtils.d("60s倒计时中…");
                    return;
                }
                // The second argument "login" marks the code's purpose;
                // RegisterSmallFormClickListener passes "register" to the same method.
                loginSmallActivity.getViewModel().getVerificationCode(((ActivityLoginSmallBinding) loginSmallActivity.getBinding()).etLoginPhone.getText().toString(), "login");
                return;
            default:
                LoginSmallActivity loginSmallActivity2 = this.activity;
                // An unchecked agreement stops the tap with a toast before the keyboard is hidden
                // or anything is sent.
                if (!((ActivityLoginSmallBinding) loginSmallActivity2.getBinding()).chkProvision.isChecked()) {
                    ToastUtils.showToast(App.appContext, "请勾选同意用户协议");
                    return;
                }
                loginSmallActivity2.hideSoftInput();
                // There are three routes. A location refusal stored before logs in at once. Permissions held go
                // through requestLocationPermission with PhoneLoginPermissionCallback. Otherwise a
                // dialog says a default area is used if refused.
                if (MMKVUtils.getBoolean("KEY_DENIED_LOCATION_PERMISSION", false)) {
                    loginSmallActivity2.loginByPhone();
                } else if (PermissionHelper.hasPermissions(loginSmallActivity2.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    // Permissions already held still pass through requestLocationPermission, and
                    // LoginSmallLocationPermissionHandler takes the next step.
                    loginSmallActivity2.requestLocationPermission(false, new LoginSmallLocationPermissionHandler(loginSmallActivity2));
                } else {
                    // The dialog's allow button goes to LocationPermissionCallback and its refuse
                    // button to LocationRationaleCallback, each given this activity.
                    NoticeDialog alertDialogBuilder = new NoticeDialog(loginSmallActivity2.getSelf());
                    alertDialogBuilder.setTitle("游客需要定位权限");
                    alertDialogBuilder.setMsg("如果不允许，则给您展示默认地区-洪山区的相关资讯产品");
                    alertDialogBuilder.setCancel("不允许");
                    alertDialogBuilder.setCancelBtnGone();
                    alertDialogBuilder.setEnter("允许");
                    alertDialogBuilder.setOnClickListener(new LocationPermissionCallback(loginSmallActivity2));
                    alertDialogBuilder.setOnCancelClickListener(new LocationRationaleCallback(loginSmallActivity2));
                    alertDialogBuilder.show();
                }
        }
    }
}
