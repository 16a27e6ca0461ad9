package app.citypicker;

import app.citypicker2.AllCityAdapter;
import com.dalbenor.weather.CitySelect.XZPickerActivity;
import com.norsarel.libnetwork.model.QuestionCity;

/**
 * Item listener for AllCityAdapter, bound to one XZPickerActivity: ends it with the tapped place.
 */
public final class XZPickerAdapterListener implements AllCityAdapter.ItemListener {
    public final XZPickerActivity activity;

    public XZPickerAdapterListener(XZPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(QuestionCity city) {
        XZPickerActivity.finishWithCity(activity, city);
    }
}
