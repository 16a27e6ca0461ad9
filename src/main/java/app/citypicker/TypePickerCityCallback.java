/*
 * Item listener for AllCityAdapter that ends the bound TypePickerActivity with the tapped place by
 * passing both to TypePickerActivity.finishWithCity.
 */
package app.citypicker;

import app.citypicker2.AllCityAdapter;
import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.CitySelect.TypePickerActivity;

public final class TypePickerCityCallback implements AllCityAdapter.ItemListener {
    public final TypePickerActivity activity;

    public TypePickerCityCallback(TypePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(QuestionCity city) {
        TypePickerActivity.finishWithCity(activity, city);
    }
}
