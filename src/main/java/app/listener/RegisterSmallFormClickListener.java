/*
 * Dispatches three taps on RegisterSmallActivity's form by type. These are flipping the agreement
 * box, asking the view model for a register verification code for the typed phone number, and
 * opening the "/register/perfect/perfect_peasant" page.
 */
package app.listener;

import android.view.View;

import com.dalbenor.weather.databinding.ActivityRegisterSmallBinding;
import com.dalbenor.weather.ui.login.RegisterSmallActivity;

import com.dalbenor.lib_base.util.LogUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RegisterSmallFormClickListener implements View.OnClickListener {

    // 0: toggle the agreement box, 1: request a verification code, otherwise open the profile page
    public final int type;

    public final RegisterSmallActivity activity;


    public RegisterSmallFormClickListener(RegisterSmallActivity registerSmallActivity, int i) {
        this.type = i;
        this.activity = registerSmallActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RegisterSmallActivity registerSmallActivity = this.activity;
                ((ActivityRegisterSmallBinding) registerSmallActivity.getBinding()).chkProvision.setChecked(true ^ ((ActivityRegisterSmallBinding) registerSmallActivity.getBinding()).chkProvision.isChecked());
                return;
            case 1:
                RegisterSmallActivity registerSmallActivity2 = this.activity;
                LogUtils.d("获取验证码");
                // No new code is requested while codeSent is set, so repeated taps during
                // the countdown send nothing.
                if (registerSmallActivity2.getCodeSent()) {
                    LogUtils.d("60s倒计时中…");
                    return;
                }
                // The second argument "register" sets the code's purpose; the small login screen
                // passes "login" to the same method.
                registerSmallActivity2.getViewModel().getVerificationCode(((ActivityRegisterSmallBinding) registerSmallActivity2.getBinding()).etLoginPhone.getText().toString(), "register");
                return;
            default:
                RegisterSmallActivity registerSmallActivity3 = this.activity;
                // ARouter starts the page from this activity for a result with request code 102.
                ARouter.getInstance().build("/register/perfect/perfect_peasant").navigation(registerSmallActivity3, 102);
                return;
        }
    }
}
