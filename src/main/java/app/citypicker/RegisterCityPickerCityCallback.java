/*
 * Listener for search results in RegisterCityPickerActivity; PickerLoadHandler type 1 attaches it,
 * and a selected place is passed with the bound activity to
 * RegisterCityPickerActivity.finishWithCity.
 */
package app.citypicker;

import app.citypicker2.SearchResultAdapter;
import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;

public final class RegisterCityPickerCityCallback implements SearchResultAdapter.ResultSelectListener {
    public final RegisterCityPickerActivity activity;

    public RegisterCityPickerCityCallback(RegisterCityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(QuestionCity city) {
        RegisterCityPickerActivity.finishWithCity(activity, city);
    }
}
