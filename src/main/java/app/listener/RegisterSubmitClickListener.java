/*
 * Handles the same three taps as the small register screen's submit listener, here for
 * RegisterActivity: back to login, role loading through UserRoleLoader, and form submission.
 * Submission validates the agreement, phone, code and selected city in order, and each failure
 * ends with a toast. It then sends an AppRegisVo, built from the form, LocationHelper.location and
 * the city's group id, through RegisterRequest after showing a progress tip.
 */
package app.listener;

import android.view.View;

import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.vo.AppRegisVo;
import com.hb.tbm.R;
import com.dalbenor.weather.ui.login.RegisterActivity;
import com.dalbenor.weather.ui.login.vm.LoginViewModel;

import app.location2.LocationHelper;
import app.location2.LocationInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import app.login.coroutine.RegisterRequest;
import app.login.coroutine.UserRoleLoader;
import java.util.Objects;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;

public final class RegisterSubmitClickListener implements View.OnClickListener {

    // 0: back to login, 1: load register roles, otherwise submit the form
    public final int type;

    public final RegisterActivity activity;


    public RegisterSubmitClickListener(RegisterActivity registerActivity, int i) {
        this.type = i;
        this.activity = registerActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // finish comes first, then the login route is started through ARouter with no
                // result expected.
                this.activity.finish();
                ARouter.getInstance().build("/login/home/login_activity").navigation();
                return;
            case 1:
                LoginViewModel model = this.activity.getViewModel();
                // requireNonNull throws NullPointerException at once if getViewModel returns null.
                Objects.requireNonNull(model);
                model.launchUI(new UserRoleLoader(model));
                return;
            default:
                if (!this.activity.getBinding().chkProvision.isChecked()) {
                    ToastUtils.showToast(App.appContext, "请勾选同意用户协议");
                } else if (this.activity.getBinding().etLoginPhone.getText().length() == 0) {
                    ToastUtils.showToast(App.appContext, "请输入手机号");
                } else if (this.activity.getBinding().etVerificationCode.getText().length() == 0) {
                    ToastUtils.showToast(App.appContext, "请输入验证码");
                } else if (this.activity.getSelectedCity() == null) {
                    ToastUtils.showToast(App.appContext, "请选择注册地址");
                } else {
                    // rb_type_farmer selects "农机手"; any other id, including -1 for no selection,
                    // selects "农户".
                    String role = this.activity.getBinding().rbType.getCheckedRadioButtonId() == R.id.rb_type_farmer ? "农机手" : "农户";
                    String code = this.activity.getBinding().etVerificationCode.getText().toString();
                    String username = this.activity.getBinding().etRegisterUsername.getText().toString();
                    String phone = this.activity.getBinding().etLoginPhone.getText().toString();
                    LocationInfo location = LocationHelper.location;
                    // Latitude and longitude are read from the static LocationHelper.location and
                    // turned into text with String.valueOf.
                    String latitude = String.valueOf(location.getLatitude());
                    String longitude = String.valueOf(location.getLongitude());
                    QuestionCity questionCity = this.activity.getSelectedCity();
                    String groupId;
                    // A null group id on the chosen city falls back to "0".
                    if (questionCity == null || (groupId = questionCity.getGroupid()) == null) {
                        groupId = "0";
                    }
                    AppRegisVo appRegisVo = new AppRegisVo(code, username, phone, latitude, longitude, groupId, role);
                    // The progress tip appears before launchUI, and this method does not hide it.
                    this.activity.showTips("注册中…");
                    LoginViewModel viewModel = this.activity.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.launchUI(new RegisterRequest(appRegisVo, viewModel));
                }
                return;
        }
    }
}
