package app.citypicker;

import android.view.View;

import app.citypicker2.LocateCityAdapter;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.norsarel.libnetwork.model.QuestionLocal;

/**
 * Shows RegisterCityPickerActivity's list once its local data (located city and places) has come:
 * the list gets the located-city adapter, which ends the picker with the tapped city. The county
 * list then fills it (PickerDataHandler type 1).
 */
public final class RegisterCityListSetup implements Runnable {
    public final RegisterCityPickerActivity activity;
    public final QuestionLocal local;

    public RegisterCityListSetup(RegisterCityPickerActivity activity, QuestionLocal local) {
        this.activity = activity;
        this.local = local;
    }

    @Override
    public void run() {
        CpActivityCityListBinding binding = (CpActivityCityListBinding) activity.getBinding();
        activity.restoreLoadingView();
        activity.localCity = local;
        activity.allCityListView = binding.listviewAllCity;
        activity.searchListView = binding.listviewSearchCity;
        activity.searchListView.setVisibility(View.GONE);
        if (activity.adapter == null) {
            activity.adapter = new LocateCityAdapter(activity);
            activity.adapter.listener = new CityPickerHost(activity);
        }
        activity.allCityListView.setAdapter(activity.adapter);
    }
}
