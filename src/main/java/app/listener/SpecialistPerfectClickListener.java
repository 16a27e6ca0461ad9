package app.listener;

import android.graphics.Color;
import android.view.View;

import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.databinding.ActivitySpecialistPerfectBinding;
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity;

/**
 * Mode 0 opens the speciality screen. Every other mode value falls to default and opens the
 * options picker.
 */
public final class SpecialistPerfectClickListener implements View.OnClickListener {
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
                // The route string and request code 101 have to match what the speciality screen
                // and the activity's result handling expect. Type 0 is sent as an int extra.
                z.a_2.d().a("/register/home/speciality_activity").withInt("type", 0).navigation(activity.getSelf(), 101);
                return;
            default:
                SpecialistPerfectActivity activity2 = this.activity;
                SpecialistPerfectTv3Updater vh = new SpecialistPerfectTv3Updater(activity2);
                BaseViewBindingActivity<ActivitySpecialistPerfectBinding> activity3 = activity2.getSelf();
                // The picker's selection goes to MultiCallback, which is built around the tv3
                // updater and this activity.
                MultiCallback listener = new MultiCallback(vh, activity2, 0);
                // Options picker configuration
                p0.a_2 pickerOptionsBuilder = new p0.a_2(1);
                pickerOptionsBuilder.l = activity3;
                pickerOptionsBuilder.a = listener;
                pickerOptionsBuilder.o = "";
                pickerOptionsBuilder.u = 14;
                pickerOptionsBuilder.v = -3355444;
                pickerOptionsBuilder.d = 0;
                pickerOptionsBuilder.s = -1;
                pickerOptionsBuilder.t = -1;
                pickerOptionsBuilder.r = -16777216;
                pickerOptionsBuilder.q = Color.parseColor("#333333");
                pickerOptionsBuilder.p = Color.parseColor("#00C853");
                pickerOptionsBuilder.e = true;
                pickerOptionsBuilder.c = androidx.constraintlayout.core.state.b_2.p;
                s0.d_2<Object> opv = new s0.d_2<>(pickerOptionsBuilder);
                // Items come from activity2.options and are set on the built picker before h() is
                // called.
                opv.i(activity2.options);
                opv.h();
                return;
        }
    }
}
