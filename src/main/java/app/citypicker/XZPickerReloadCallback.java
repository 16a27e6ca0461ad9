/*
 * One-argument callback that reloads the local question data through the XZPickerActivity's view
 * model whatever Boolean it receives; a non-Boolean argument fails the cast with
 * ClassCastException.
 */
package app.citypicker;

import androidx.annotation.Nullable;

import com.dalbenor.weather.CitySelect.XZPickerActivity;
import kotlin.jvm.functions.Function1;

public final class XZPickerReloadCallback implements Function1 {

    public final XZPickerActivity activity;

    public XZPickerReloadCallback(XZPickerActivity act) {
        activity = act;
    }

    @Nullable
    @Override
    public Object invoke(Object o) {
        Boolean isok = (Boolean) o;
        activity.viewModel.getLocalQuestion();
        return null;
    }
}
