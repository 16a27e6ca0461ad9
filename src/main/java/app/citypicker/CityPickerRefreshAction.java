/*
 * Kotlin no-argument callback that, each time it runs, asks the bound CityPickerActivity's view
 * model to load the local question data again, then returns null.
 */
package app.citypicker;

import androidx.annotation.Nullable;

import com.dalbenor.weather.CitySelect.CityPickerActivity;
import kotlin.jvm.functions.Function0;

public final class CityPickerRefreshAction implements Function0 {

    public final CityPickerActivity activity;

    public CityPickerRefreshAction(CityPickerActivity act) {
        activity = act;
    }

    @Nullable
    @Override
    public Object invoke() {
        activity.viewModel.getLocalQuestion();
        return null;
    }
}
