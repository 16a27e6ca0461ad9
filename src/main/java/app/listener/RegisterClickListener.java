/*
 * Clicks on the register screen, chosen by kind. They either flip the provision checkbox, request
 * a verification code with purpose "register", or open a profile screen whose result the activity
 * receives later by request code.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.dalbenor.weather.databinding.ActivityRegisterBinding;
import com.dalbenor.weather.ui.login.RegisterActivity;
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity;
import com.dalbenor.lib_base.util.LogUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * kind 0 toggles the provision checkbox, kind 1 requests a code, kind 3 opens the expert profile,
 * and any other value opens the farmer profile.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int i) {
        this.kind = i;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        RegisterActivity owner = this.activity;
        switch (this.kind) {
            case 0:
                ((ActivityRegisterBinding) owner.getBinding()).chkProvision
                        .setChecked(!((ActivityRegisterBinding) owner.getBinding()).chkProvision.isChecked());
                return;
            case 1:
                LogUtils.d("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                // While getCodeSent() is true, only the log runs and no second request is made.
                if (owner.getCodeSent()) {
                    LogUtils.d("60s\u5012\u8ba1\u65f6\u4e2d\u2026");
                } else {
                    owner.getViewModel().getVerificationCode(((ActivityRegisterBinding) owner.getBinding()).etLoginPhone.getText().toString(), "register");
                }
                return;
            case 3:
                // The expert profile comes back under request code 101 ("expertUser").
                owner.startActivityForResult(new Intent(owner, SpecialistPerfectActivity.class), 101);
                return;
            default:
                // The farmer profile returns under request code 102 through ARouter, with owner as
                // the activity that receives the result. Any kind besides 0, 1 and 3 lands here.
                ARouter.getInstance().build("/register/perfect/perfect_peasant").navigation(owner, 102);
                return;
        }
    }
}
