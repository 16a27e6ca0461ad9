package app.citypicker;

import app.citypicker2.AllCityAdapter;
import com.dalbenor.weather.CitySelect.XZPickerActivity;

/**
 * Item listener for AllCityAdapter, bound to one XZPickerActivity.
 */
public final class XZPickerAdapterListener implements AllCityAdapter.ItemListener {
    public final XZPickerActivity activity;

    public XZPickerAdapterListener(XZPickerActivity activity) {
        this.activity = activity;
    }
}
