/*
 * Bridges CityListAdapter clicks to the picker screen: each picked city is passed, with the
 * CityPickerActivity given at construction, to CityPickerActivity.finishWithCity.
 */
package app.citypicker;

import app.citypicker2.CityListAdapter;
import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.CitySelect.CityPickerActivity;

public final class CityPickerAdapterCallback implements CityListAdapter.CityClickListener {
    public final CityPickerActivity activity;

    public CityPickerAdapterCallback(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(QuestionCity city) {
        CityPickerActivity.finishWithCity(activity, city);
    }
}
