/*
 * No-argument callback that makes the bound XZPickerActivity's view model load the local question
 * data again on every invoke, returning null.
 */
package app.citypicker;

import androidx.annotation.Nullable;

import com.dalbenor.weather.CitySelect.XZPickerActivity;
import kotlin.jvm.functions.Function0;

public final class XZPickerRefreshAction implements Function0 {

    public final XZPickerActivity activity;

    public XZPickerRefreshAction(XZPickerActivity act) {
        activity = act;
    }

    @Nullable
    @Override
    public Object invoke() {
        activity.viewModel.getLocalQuestion();
        return null;
    }
}
