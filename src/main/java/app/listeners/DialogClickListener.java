/*
 * Handles clicks for a dialog shown by MainActivity, with behavior fixed by the action code given
 * at construction. Action 0 runs a login-gated action bound to the activity. Every other code
 * dismisses the activity's customDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.base.UserManager;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The action object is built before the session check, even when the login page
                // opens instead.
                MainActivityLoginAction onLogin = new MainActivityLoginAction(this.activity);
                // Runs the action only for a valid login, otherwise opens the login page
                if (UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor()) {
                    onLogin.invoke();
                } else {
                    ARouter.getInstance().build("/login/home/login_activity").navigation();
                }
                return;
            }
            // Any code other than 0 lands here, and customDialog is dereferenced with no null
            // check.
            default: {
                Dialog customDialog = this.activity.customDialog;
                customDialog.dismiss();
                return;
            }
        }
    }
}
