/*
 * Click listener shared by two views of SpecialistPerfectActivity, told apart by the mode given at
 * construction. Mode 0 opens the speciality screen for a result. Every other mode opens an options
 * picker filled from the activity's options list. A confirmed choice goes to MultiCallback, built
 * with a SpecialistPerfectTv3Updater for the same activity.
 */
package app.listener;

import com.alibaba.android.arouter.launcher.ARouter;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalbenor.lib_base.util.LogUtils;

import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.databinding.ActivitySpecialistPerfectBinding;
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity;

public final class SpecialistPerfectClickListener implements View.OnClickListener {
    /**
     * 0 selects navigation; any other value, not only 1, selects the picker.
     */
    public final int mode;
    public final SpecialistPerfectActivity activity;

    public SpecialistPerfectClickListener(SpecialistPerfectActivity specialistPerfectActivity, int i) {
        this.mode = i;
        this.activity = specialistPerfectActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                SpecialistPerfectActivity activity = this.activity;
                // Navigates from the activity itself with type 0 and request code 101, so the
                // picked result comes back to that activity under code 101.
                ARouter.getInstance().build("/register/home/speciality_activity").withInt("type", 0).navigation(activity.getSelf(), 101);
                return;
            default:
                SpecialistPerfectActivity activity2 = this.activity;
                SpecialistPerfectTv3Updater vh = new SpecialistPerfectTv3Updater(activity2);
                BaseViewBindingActivity<ActivitySpecialistPerfectBinding> activity3 = activity2.getSelf();
                // The builder hands confirmed selections to this callback; the trailing 0 is
                // passed to MultiCallback as given.
                MultiCallback listener = new MultiCallback(vh, activity2, 0);
                // Options picker configuration
                OptionsPickerView<Object> opv = new OptionsPickerBuilder(activity3, listener)
                        .setTitleText("")
                        .setContentTextSize(14)
                        .setDividerColor(Color.LTGRAY)
                        .setSelectOptions(0)
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.WHITE)
                        .setTitleColor(Color.BLACK)
                        .setCancelColor(Color.parseColor("#333333"))
                        .setSubmitColor(Color.parseColor("#00C853"))
                        .isRestoreItem(true)
                        .setOptionsSelectChangeListener((options1, options2, options3) ->
                                LogUtils.d("setOptionsSelectChangeListener options1:" + options1))
                        .build();
                // Items come from activity2.getOptions() and are set on the built picker before show()
                // is called.
                opv.setPicker(activity2.getOptions());
                // Scrolling the wheels only writes a log line, so nothing reaches the activity
                // until the user confirms.
                opv.show();
                return;
        }
    }
}
