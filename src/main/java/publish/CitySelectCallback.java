/*
 * Takes the city picked on another screen, stores it on the form item, and then shows that city's
 * group name in the option view's select text. The label is read back from the form item after
 * setCity, so it shows whatever the form item kept. If the option view has no text view, the label
 * update is skipped. If the stored city is null, the label is cleared.
 */
package publish;

import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.ui.publish.widget.PublishOptionView;

import com.dalbenor.weather.base.CityResult;

public final class CitySelectCallback implements ActivityResultCallback<CityResult> {
    public final CitySelectFormItem formItem;
    public final PublishOptionView optionView;

    public CitySelectCallback(CitySelectFormItem formItem, PublishOptionView optionView) {
        this.formItem = formItem;
        this.optionView = optionView;
    }

    @Override
    public final void onActivityResult(CityResult result) {
        final CitySelectFormItem formItem = this.formItem;
        final PublishOptionView optionView = this.optionView;
        // A null result throws at t.city.
        CityResult t = result;
        formItem.setCity(t.getCity());
        TextView selectText = optionView.getSelectText();
        if (selectText != null) {
            QuestionCity city = formItem.getCity();
            selectText.setText(city == null ? null : city.getGroupname());
        }
    }
}
