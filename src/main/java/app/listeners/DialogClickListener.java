package app.listeners;

import android.app.Dialog;
import android.support.v4.media.RouteHelper;
import android.view.View;

import com.dalbenor.weather.MainActivity;
import session.UserSession;

/**
 * Action 0 runs a login-gated action, and any other value dismisses the activity's dialog.
 */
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
                int index = MainActivity.DEFAULT_INDEX;
                MainActivityLoginAction onLogin = new MainActivityLoginAction(this.activity);
                // Runs the action only for a valid login, otherwise opens the login page
                if (UserSession.loggedIn && !UserSession.loginExpired) {
                    onLogin.invoke();
                } else {
                    RouteHelper.navigate("/login/home/login_activity");
                }
                return;
            }
            // Any action other than 0 lands here. customDialog must be set before the click.
            default: {
                Dialog customDialog = this.activity.customDialog;
                customDialog.dismiss();
                return;
            }
        }
    }
}
