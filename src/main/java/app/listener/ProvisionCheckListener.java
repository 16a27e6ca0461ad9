/*
 * Mirrors a checkbox change onto the chkProvision box of either LoginActivity (type 0) or
 * RegisterActivity (any other type), logging the new state first. The activity field is cast to
 * the screen that type names. If the type does not match the activity's class, the first change
 * throws ClassCastException.
 */
package app.listener;

import android.widget.CompoundButton;

import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.weather.ui.login.RegisterActivity;

import com.dalbenor.lib_base.util.LogUtils;

public final class ProvisionCheckListener implements CompoundButton.OnCheckedChangeListener {

    // 0: login screen, otherwise register screen
    public final int type;

    /**
     * Held as the shared base type; onCheckedChanged casts it according to type.
     */
    public final BaseViewBindingActivity activity;


    public ProvisionCheckListener(BaseViewBindingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }


    /**
     * setChecked with the box's current state fires no listener, so writing isChecked back cannot loop.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                LogUtils.d("isCheck:" + isChecked);
                loginActivity.getBinding().chkProvision.setChecked(isChecked);
                return;
            default:
                RegisterActivity registerActivity = (RegisterActivity) this.activity;
                LogUtils.d("isCheck:" + isChecked);
                registerActivity.getBinding().chkProvision.setChecked(isChecked);
                return;
        }
    }
}
