/*
 * Handles a search or load reply by the type fixed at construction. Type 0, and any type other
 * than 1, shows search results in CityPickerActivity's or XZPickerActivity's search list, while
 * type 1 hands RegisterCityPickerActivity's local data to RegisterCityListSetup and then calls
 * loadXianLoginList. The activity and argument are cast to what the branch expects, so a wrong
 * pairing throws ClassCastException.
 */
package app.citypicker;

import androidx.annotation.Nullable;

import app.citypicker2.SearchResultAdapter;
import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionLocal;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.CitySelect.CityPickerActivity;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;
import com.dalbenor.weather.CitySelect.XZPickerActivity;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils2;

import java.util.ArrayList;

public final class PickerResultHandler implements Function1 {
    public final int type;
    public final BaseViewBindingActivity activity;

    public PickerResultHandler(BaseViewBindingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Nullable
    @Override
    public Object invoke(Object o) {
        switch (type) {
            case 0: {
                CityPickerActivity cityPickerActivity = (CityPickerActivity) activity;
                ArrayList<QuestionCity> data = (ArrayList<QuestionCity>) o;

                // The soft keyboard is hidden before results are shown; null or empty data shows a
                // toast and still installs an empty adapter, so old results leave the list.
                cityPickerActivity.hideSoftInput();
                if (data != null && !data.isEmpty()) {
                    cityPickerActivity.letterAdapter = new SearchResultAdapter(cityPickerActivity.getSelf(), data);
                } else {
                    ToastUtils2.INSTANCE.showNoResult();
                    cityPickerActivity.letterAdapter = new SearchResultAdapter(cityPickerActivity.getSelf(), new ArrayList<>());
                }

                // A new CityPickerCityCallback goes on each new adapter, since every reply builds
                // a fresh SearchResultAdapter.
                cityPickerActivity.letterAdapter.listener = new CityPickerCityCallback(cityPickerActivity);
                cityPickerActivity.searchListView.setAdapter(cityPickerActivity.letterAdapter);
                return null;
            }
            case 1: {
                RegisterCityPickerActivity registerCityPickerActivity = (RegisterCityPickerActivity) activity;
                QuestionLocal questionLocal = (QuestionLocal) o;

                // The list is set up before the county list is requested, so its reply always finds
                // localCity and the adapter.
                new RegisterCityListSetup(registerCityPickerActivity, questionLocal).run();
                registerCityPickerActivity.farmViewModel.loadXianLoginList();
                return null;
            }
            default: {
                XZPickerActivity xzPickerActivity = (XZPickerActivity) activity;
                ArrayList<QuestionCity> data = (ArrayList<QuestionCity>) o;

                // Same handling as type 0, with XZPickerCityCallback as listener; type 2 also
                // lands here and needs an XZPickerActivity.
                xzPickerActivity.hideSoftInput();
                if (data != null && !data.isEmpty()) {
                    xzPickerActivity.letterAdapter = new SearchResultAdapter(xzPickerActivity.getSelf(), data);
                } else {
                    ToastUtils2.INSTANCE.showNoResult();
                    xzPickerActivity.letterAdapter = new SearchResultAdapter(xzPickerActivity.getSelf(), new ArrayList<>());
                }

                xzPickerActivity.letterAdapter.listener = new XZPickerCityCallback(xzPickerActivity);
                xzPickerActivity.searchListView.setAdapter(xzPickerActivity.letterAdapter);
                return null;
            }
        }
    }
}
