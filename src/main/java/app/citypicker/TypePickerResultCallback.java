package app.citypicker;

import app.citypicker2.SearchResultAdapter;
import com.dalbenor.weather.CitySelect.TypePickerActivity;
import com.norsarel.libnetwork.model.QuestionCity;

/**
 * Ends TypePickerActivity with the chosen search result. PickerDataHandler attaches it to each
 * result adapter.
 */
public final class TypePickerResultCallback implements SearchResultAdapter.ResultSelectListener {
    public final TypePickerActivity activity;

    public TypePickerResultCallback(TypePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(QuestionCity city) {
        TypePickerActivity.finishWithCity(activity, city);
    }
}
