package app.listener;

import android.view.View;

import com.dalbenor.weather.databinding.ActivityLoginSmallBinding;
import com.dalbenor.weather.ui.login.LoginSmallActivity;

import dialog.AlertDialogBuilder;
import permission.PermissionHelper;
import settings.LocationSettings;
import toast.ToastUtils2;

/**
 * Handles the agreement toggle, back and WeChat login for LoginSmallActivity, selected by type.
 */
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
                // true ^ isChecked() is the negation, so each tap flips the box.
                LoginSmallActivity loginSmallActivity = this.activity;
                ((ActivityLoginSmallBinding) loginSmallActivity.getBinding()).chkProvision.setChecked(true ^ ((ActivityLoginSmallBinding) loginSmallActivity.getBinding()).chkProvision.isChecked());
                return;
            case 1:
                LoginSmallActivity loginSmallActivity2 = this.activity;
                // The keyboard is closed before onBackPressed leaves the screen.
                loginSmallActivity2.hideSoftInput();
                loginSmallActivity2.onBackPressed();
                return;
            default:
                LoginSmallActivity loginSmallActivity3 = this.activity;
                // The agreement must be checked before any location step. After that, location
                // enabled starts WeChat login directly, and permissions held go through
                // requestLocationPermission with LoginSmallActivityCallbackTwo.
                if (!((ActivityLoginSmallBinding) loginSmallActivity3.getBinding()).chkProvision.isChecked()) {
                    ToastUtils2.showToast(ToastUtils2.context, "请勾选同意用户协议");
                } else if (LocationSettings.isLocationEnabled()) {
                    loginSmallActivity3.startWechatLogin();
                } else if (PermissionHelper.hasPermissions(loginSmallActivity3.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    loginSmallActivity3.requestLocationPermission(false, new LoginSmallActivityCallbackTwo(loginSmallActivity3));
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(loginSmallActivity3.getSelf());
                    alertDialogBuilder.setTitle("微信登录需要定位权限");
                    alertDialogBuilder.setMessage("如果不允许，则给您展示默认地区-洪山区的相关资讯产品");
                    alertDialogBuilder.setNegativeButton("不允许");
                    alertDialogBuilder.prepareButtons();
                    alertDialogBuilder.setPositiveButton("允许");
                    // LocationPermissionCallback takes the positive button on the phone-login
                    // dialog but the negative one here.
                    alertDialogBuilder.positiveListener = new LoginSmallLocationPermissionCallback(loginSmallActivity3);
                    alertDialogBuilder.negativeListener = new LocationPermissionCallback(loginSmallActivity3);
                    alertDialogBuilder.show();
                }
        }
    }
}
