/*
 * Does the same as CityPickerRefreshAction: each invoke asks the bound activity's view model for
 * the local question data again and returns null.
 */
package app.citypicker;

import androidx.annotation.Nullable;

import com.dalbenor.weather.CitySelect.CityPickerActivity;
import kotlin.jvm.functions.Function0;

public final class CityPickerRetryAction implements Function0 {

    public final CityPickerActivity activity;

    public CityPickerRetryAction(CityPickerActivity act) {
        activity = act;
    }

    @Nullable
    @Override
    public Object invoke() {
        activity.viewModel.getLocalQuestion();
        return null;
    }
}
