package app.citypicker;

import app.citypicker2.LocateCityAdapter;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;

/**
 * Listener of RegisterCityPickerActivity's list: LocateCityAdapter ends this activity with the
 * tapped city.
 */
public final class CityPickerHost implements LocateCityAdapter.CitySelectListener {
    public final RegisterCityPickerActivity activity;

    public CityPickerHost(RegisterCityPickerActivity activity) {
        this.activity = activity;
    }
}
