/*
 * Turns a list of question types into QuestionCity entries and hands them to PickerDataHandler
 * with type 2, returning its result. TypePickerActivity does the per-item conversion, appending to
 * the list it is given.
 */
package citypicker;

import androidx.annotation.Nullable;

import app.citypicker.PickerDataHandler;
import com.dalbenor.weather.CitySelect.TypePickerActivity;
import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionType;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Type search results of TypePickerActivity: each type becomes a QuestionCity and the list is shown
 * as search results (PickerDataHandler type 2).
 */
public final class QuestionTypeSearchCallback implements Function1 {
    public final TypePickerActivity activity;

    public QuestionTypeSearchCallback(TypePickerActivity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public Object invoke(Object o) {
        // The argument is cast without a check. A null list gives an empty result list rather than
        // an exception.
        @SuppressWarnings("unchecked")
        ArrayList<QuestionType> types = (ArrayList<QuestionType>) o;
        ArrayList<QuestionCity> cities = new ArrayList<>();
        if (types != null) {
            for (int i = 0; i < types.size(); i++) {
                activity.addCityFromType(types, cities, i);
            }
        }
        return new PickerDataHandler(activity, 2).invoke(cities);
    }
}
