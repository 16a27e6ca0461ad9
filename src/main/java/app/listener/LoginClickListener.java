/*
 * Two clicks on the login screen, chosen by kind: kind 0 flips the provision checkbox to the
 * opposite of its current state, and any other kind hides the keyboard and goes back.
 */
package app.listener;

import android.view.View;

import com.dalbenor.weather.databinding.ActivityLoginBinding;
import com.dalbenor.weather.ui.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ActivityLoginBinding) this.activity.getBinding()).chkProvision
                        .setChecked(!((ActivityLoginBinding) this.activity.getBinding()).chkProvision.isChecked());
                return;
            default:
                // The soft keyboard is closed before the activity handles back.
                this.activity.hideSoftInput();
                this.activity.onBackPressed();
                return;
        }
    }
}
