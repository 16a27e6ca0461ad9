/*
 * No-argument callback bound to one RegisterCityPickerActivity; each run asks its view model to
 * load the local question data again, then returns null.
 */
package app.citypicker;

import androidx.annotation.Nullable;

import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;
import kotlin.jvm.functions.Function0;

public final class RegisterCityPickerRefreshAction implements Function0 {

    public final RegisterCityPickerActivity activity;

    public RegisterCityPickerRefreshAction(RegisterCityPickerActivity act) {
        activity = act;
    }

    @Nullable
    @Override
    public Object invoke() {
        activity.viewModel.getLocalQuestion();
        return null;
    }
}
