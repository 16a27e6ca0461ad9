/*
 * Wires the same notice dialog as the permission callback. Here confirming passes a retry handler,
 * and declining records the refusal and moves on to phone login.
 */
package app.listener;

import com.dalbenor.weather.ui.login.LoginSmallActivity;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;
public final class LocationRationaleCallback implements NoticeDialog.CancelClickListener, NoticeDialog.ClickListener {
    public final LoginSmallActivity activity;

    public LocationRationaleCallback(LoginSmallActivity loginSmallActivity) {
        this.activity = loginSmallActivity;
    }

    @Override
    public final void enter(BaseDialog alertDialog) {
        LoginSmallActivity activity = this.activity;
        alertDialog.dismiss();
        // The dialog closes first so the permission prompt is not covered;
        // LoginSmallLocationRetryHandler receives the outcome.
        activity.requestLocationPermission(false, new LoginSmallLocationRetryHandler(activity));
    }

    @Override
    public final void cancel(BaseDialog alertDialog) {
        LoginSmallActivity activity = this.activity;
        ToastUtils.showToast(App.appContext, "可在'我的'-'系统设置'中打开位置权限");
        // Writes the same key as the other location dialog, so a refusal in either dialog is
        // recorded the same way.
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
        activity.loginByPhone();
    }
}
