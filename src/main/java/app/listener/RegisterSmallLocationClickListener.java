package app.listener;

import android.view.View;

import com.dalbenor.weather.ui.login.RegisterSmallActivity;

import permission.PermissionHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
/**
 * Handles the close button and the register-city picker for RegisterSmallActivity, chosen by type.
 */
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
        // Type 0 only finishes the activity. Every other value runs the city-picker path.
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
                    // Request code 103 and the "permission" extra must match the branch below and
                    // RegisterLocationClickListener, so both screens read the same picker result.
                    ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(registerSmallActivity2.getSelf(), 103);
                } else if (PermissionHelper.hasPermissions(registerSmallActivity2.getSelf(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation(registerSmallActivity2.getSelf(), 103);
                } else {
                    // Same dialog text as the large register screen. Both listeners are set before
                    // show(), so the buttons are wired when it appears.
                    NoticeDialog alertDialogBuilder = new NoticeDialog(registerSmallActivity2.getSelf());
                    alertDialogBuilder.setTitle("注册需要定位权限");
                    alertDialogBuilder.setMsg("如果不允许，则默认注册地址为洪山区");
                    alertDialogBuilder.setCancel("不允许");
                    alertDialogBuilder.setCancelBtnGone();
                    alertDialogBuilder.setEnter("允许");
                    alertDialogBuilder.setOnClickListener(new androidx.core.view.inputmethod.a_2(registerSmallActivity2, 10));
                    alertDialogBuilder.setOnCancelClickListener(new androidx.fragment.app.c_2(registerSmallActivity2, 7));
                    alertDialogBuilder.show();
                    return;
                }
                return;
        }
    }
}
