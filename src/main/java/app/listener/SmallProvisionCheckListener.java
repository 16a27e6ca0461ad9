/*
 * Copies a checkbox change onto the chkProvision box of LoginSmallActivity when type is 0, or of
 * RegisterSmallActivity for any other type, after logging the new state. The stored activity is
 * cast to the screen that type names. A mismatched pair makes the first change throw
 * ClassCastException.
 */
package app.listener;

import android.widget.CompoundButton;

import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.ui.login.LoginSmallActivity;
import com.dalbenor.weather.ui.login.RegisterSmallActivity;

import com.dalbenor.lib_base.util.LogUtils;

public final class SmallProvisionCheckListener implements CompoundButton.OnCheckedChangeListener {

    // 0: small login screen, otherwise small register screen
    public final int type;

    /**
     * Kept as the shared base class and cast according to type in onCheckedChanged.
     */
    public final BaseViewBindingActivity activity;


    public SmallProvisionCheckListener(BaseViewBindingActivity activity, int i) {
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
                LoginSmallActivity loginSmallActivity = (LoginSmallActivity) this.activity;
                LogUtils.d("isCheck:" + isChecked);
                loginSmallActivity.getBinding().chkProvision.setChecked(isChecked);
                return;
            default:
                RegisterSmallActivity registerSmallActivity = (RegisterSmallActivity) this.activity;
                LogUtils.d("isCheck:" + isChecked);
                registerSmallActivity.getBinding().chkProvision.setChecked(isChecked);
                return;
        }
    }
}
