/*
 * Routes a click on the second tab by the action value given at construction. Both branches first
 * reject visitor logins: action 0 sends them to the login route, and any other action shows a
 * toast and stops. For logged-in users, case 0 opens the perfect_peasant route with a user id and
 * a title, started for result 102 from the fragment's activity; other actions start
 * UpdateInfoActivity from the fragment itself.
 */
package app.tab2;

import android.content.Intent;
import android.view.View;

import com.norsarel.libnetwork.model.Login;
import com.norsarel.libnetwork.model.LoginBean;
import com.alibaba.android.arouter.facade.Postcard;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.base.CommonBaseFragment;
import com.dalbenor.weather.ui.tab2.Tab2Fragment;
import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.base.UserManager;

import java.util.ArrayList;

/**
 * Action 0 opens the farm-creation screen. Any other value opens the farm's crop editor.
 */
public final class Tab2ClickHandler implements View.OnClickListener {

    public final int action;
    public final Tab2Fragment fragment;

    public Tab2ClickHandler(Tab2Fragment tab2Fragment, int action) {
        this.action = action;
        this.fragment = tab2Fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CommonBaseFragment fragment = this.fragment;
                if (UserManager.INSTANCE.isLoginVisitor()) {
                    ARouter.getInstance().build("/login/home/login_activity").navigation();
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/register/perfect/perfect_peasant");
                LoginBean loginBean = UserManager.INSTANCE.getLogin();
                Login login = loginBean == null ? null : loginBean.getAppUser();
                String userId;
                // Falls back to "0" when there is no login bean, no app user, or the user's id is
                // null.
                if (login == null || (userId = login.getId()) == null) {
                    userId = "0";
                }
                // Request code 102 is started through the activity, unlike 101 below, which the
                // fragment starts itself.
                postcard.withString("userId", userId).withString("title", "创建农场")
                        .navigation(fragment.activity, 102);
                return;
            default:
                Tab2Fragment fragment2 = this.fragment;
                if (UserManager.INSTANCE.isLoginVisitor()) {
                    ToastUtils.showToast(App.getAppContext(), "游客登录不能切换位置");
                    return;
                }
                // Opens the crop/variety/remark editor; its Triple comes back to the fragment
                // under request code 101.
                fragment2.startActivityForResult(new Intent(fragment2.requireContext(), UpdateInfoActivity.class), 101);
                return;
        }
    }
}
