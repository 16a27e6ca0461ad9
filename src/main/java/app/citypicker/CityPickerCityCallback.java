/*
 * Receives a choice from the search result list and passes it, with the bound CityPickerActivity,
 * to finishWithCity, the same exit the full city list uses; PickerResultHandler attaches one to
 * each new SearchResultAdapter.
 */
package app.citypicker;

import app.citypicker2.SearchResultAdapter;
import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.CitySelect.CityPickerActivity;

public final class CityPickerCityCallback implements SearchResultAdapter.ResultSelectListener {
    public final CityPickerActivity activity;

    public CityPickerCityCallback(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(QuestionCity city) {
        CityPickerActivity.finishWithCity(activity, city);
    }
}
