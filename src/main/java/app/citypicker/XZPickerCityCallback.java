/*
 * Search result listener for XZPickerActivity, attached by PickerResultHandler's default branch; a
 * selected place goes with the bound activity to XZPickerActivity.finishWithCity.
 */
package app.citypicker;

import app.citypicker2.SearchResultAdapter;
import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.CitySelect.XZPickerActivity;

public final class XZPickerCityCallback implements SearchResultAdapter.ResultSelectListener {
    public final XZPickerActivity activity;

    public XZPickerCityCallback(XZPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(QuestionCity city) {
        XZPickerActivity.finishWithCity(activity, city);
    }
}
