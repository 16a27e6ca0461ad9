/*
 * Click handler for the cropland screen, with its behaviour chosen by an action code fixed at
 * construction. Action 0 opens the farm-information route with the logged-in user's id, a title
 * and request code 102. Any other code dismisses the activity's custom dialog.
 */
package app.my.click;

import android.app.Dialog;
import android.view.View;

import com.norsarel.libnetwork.model.Login;
import com.norsarel.libnetwork.model.LoginBean;
import com.alibaba.android.arouter.facade.Postcard;
import com.dalbenor.weather.ui.my.MyCroplandActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.base.UserManager;

public final class CropClickListener implements View.OnClickListener {
    public final int action;
    public final MyCroplandActivity activity;

    public CropClickListener(MyCroplandActivity myCroplandActivity, int i) {
        this.action = i;
        this.activity = myCroplandActivity;
    }

    @Override
    public final void onClick(View view) {
        // login stays null when there is no LoginBean, which sends userId to the fallback below.
        Login login = null;
        switch (action) {
            case 0: {
                MyCroplandActivity croplandActivity = this.activity;
                Postcard postcard = ARouter.getInstance()
                        .build("/register/perfect/perfect_peasant");
                LoginBean loginBean = UserManager.INSTANCE.getLogin();
                if (loginBean != null) {
                    login = loginBean.getAppUser();
                }
                // Fall back to "0" when no user is logged in
                String userId;
                // userId is only read from login inside the condition, so a null login and a login
                // with a null id both end up as "0".
                if (login == null || (userId = login.getId()) == null) {
                    userId = "0";
                }
                postcard.withString("userId", userId)
                        .withString("title", "添加农场信息")
                        .navigation(croplandActivity, 102);
                break;
            }
            default: {
                MyCroplandActivity croplandActivity = this.activity;
                // customDialog must be set before this click, or dismiss throws.
                Dialog dialog = croplandActivity.customDialog;
                dialog.dismiss();
            }
        }
    }
}
