package publish;

import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.ui.publish.widget.PublishOptionView;

import weather.city.CityResult;

/**
 * Handles the city picker result: stores the city on the form item and shows its group name in the
 * option view.
 */
public final class CitySelectCallback implements ActivityResultCallback {
    public final CitySelectFormItem formItem;
    public final PublishOptionView optionView;

    public CitySelectCallback(CitySelectFormItem formItem, PublishOptionView optionView) {
        this.formItem = formItem;
        this.optionView = optionView;
    }

    @Override
    public final void onActivityResult(Object result) {
        final CitySelectFormItem formItem = this.formItem;
        final PublishOptionView optionView = this.optionView;
        // Unchecked cast. A result that is not a CityResult throws ClassCastException, and a null
        // result throws at t.city.
        CityResult t = (CityResult) result;
        formItem.city = t.city;
        TextView selectText = optionView.getSelectText();
        // A null city sets the text to null, so an earlier selection is not left showing.
        if (selectText != null) {
            QuestionCity city = formItem.city;
            selectText.setText(city == null ? null : city.getGroupname());
        }
    }
}
