/*
 * Handles three taps on LoginSmallActivity, chosen by type: flipping the agreement checkbox,
 * leaving the screen, and starting WeChat login. The WeChat path shows a toast when the agreement
 * is unchecked. It goes straight to startWechatLogin when a location refusal is stored in MMKV,
 * and runs requestLocationPermission with LoginSmallLocationFallbackHandler when both location
 * permissions are held. In every other case it shows a notice dialog first.
 */
package app.listener;

import android.view.View;

import com.dalbenor.weather.databinding.ActivityLoginSmallBinding;
import com.dalbenor.weather.ui.login.LoginSmallActivity;

import permission.PermissionHelper;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
public final class LoginSmallWechatClickListener implements View.OnClickListener {

    // 0: toggle the agreement box, 1: go back, otherwise log in with WeChat
    public final int type;

    public final LoginSmallActivity activity;


    public LoginSmallWechatClickListener(LoginSmallActivity loginSmallActivity, int i) {
        this.type = i;
        this.activity = loginSmallActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LoginSmallActivity loginSmallActivity = this.activity;
                ((ActivityLoginSmallBinding) loginSmallActivity.getBinding()).chkProvision.setChecked(true ^ ((ActivityLoginSmallBinding) loginSmallActivity.getBinding()).chkProvision.isChecked());
                return;
            case 1:
                LoginSmallActivity loginSmallActivity2 = this.activity;
                // The keyboard is hidden first, then onBackPressed runs the activity's normal back
                // handling.
                loginSmallActivity2.hideSoftInput();
                loginSmallActivity2.onBackPressed();
                return;
            default:
                LoginSmallActivity loginSmallActivity3 = this.activity;
                // The agreement must be checked before any location step. After that, location
                // enabled starts WeChat login directly, and permissions held go through
                // requestLocationPermission with LoginSmallLocationFallbackHandler.
                if (!((ActivityLoginSmallBinding) loginSmallActivity3.getBinding()).chkProvision.isChecked()) {
                    ToastUtils.showToast(App.appContext, "请勾选同意用户协议");
                } else if (MMKVUtils.getBoolean("KEY_DENIED_LOCATION_PERMISSION", false)) {
                    loginSmallActivity3.startWechatLogin();
                } else if (PermissionHelper.hasPermissions(loginSmallActivity3.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    loginSmallActivity3.requestLocationPermission(false, new LoginSmallLocationFallbackHandler(loginSmallActivity3));
                } else {
                    // Allow is handled by LoginSmallLocationPermissionCallback, which dismisses
                    // the dialog and requests permission with the same
                    // LoginSmallLocationFallbackHandler used above; refuse goes to
                    // LocationPermissionCallback.
                    NoticeDialog alertDialogBuilder = new NoticeDialog(loginSmallActivity3.getSelf());
                    alertDialogBuilder.setTitle("微信登录需要定位权限");
                    alertDialogBuilder.setMsg("如果不允许，则给您展示默认地区-洪山区的相关资讯产品");
                    alertDialogBuilder.setCancel("不允许");
                    alertDialogBuilder.setCancelBtnGone();
                    alertDialogBuilder.setEnter("允许");
                    alertDialogBuilder.setOnClickListener(new LoginSmallLocationPermissionCallback(loginSmallActivity3));
                    alertDialogBuilder.setOnCancelClickListener(new LocationPermissionCallback(loginSmallActivity3));
                    alertDialogBuilder.show();
                }
        }
    }
}
