/*
 * Handles a NoticeDialog for LoginSmallActivity; LoginSmallWechatClickListener registers it as the
 * allow handler of its WeChat location dialog. Allowing dismisses the dialog and requests
 * permission with LoginSmallLocationFallbackHandler. Refusing shows the settings toast, records
 * the refusal in MMKV and still starts WeChat login.
 */
package app.listener;

import com.dalbenor.weather.ui.login.LoginSmallActivity;

import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;
public final class LoginSmallLocationPermissionCallback implements NoticeDialog.CancelClickListener, NoticeDialog.ClickListener {

    public final LoginSmallActivity activity;

    public LoginSmallLocationPermissionCallback(LoginSmallActivity loginSmallActivity) {
        this.activity = loginSmallActivity;
    }


    @Override
    public final void enter(BaseDialog dialog) {
        LoginSmallActivity loginSmallActivity = this.activity;
        dialog.dismiss();
        loginSmallActivity.requestLocationPermission(false, new LoginSmallLocationFallbackHandler(loginSmallActivity));
    }

    @Override
    public final void cancel(BaseDialog dialog) {
        LoginSmallActivity loginSmallActivity = this.activity;
        ToastUtils.showToast(App.appContext, "可在'我的'-'系统设置'中打开位置权限");
        // Once this is true, LoginSmallWechatClickListener goes straight to startWechatLogin and
        // does not show the dialog.
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
        loginSmallActivity.startWechatLogin();
    }
}
