/*
 * Lets the user pick a city during registration and returns it under the "data" extra. The
 * "permission" intent extra, default 1, decides how loading starts. With 1 the local question data
 * is requested at once. With any other value, a latitude of 0.0 first starts the location helper
 * with a refresh action, and any other latitude requests the data directly. Results arrive through
 * handlers registered on Tab3ViewModel and FarmViewModel, and the side letter bar scrolls through
 * adapter.letterIndex.
 */
package com.dalbenor.weather.CitySelect;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.citypicker.PickerDataHandler;
import app.citypicker.PickerLoadHandler;
import app.citypicker.PickerResultHandler;
import app.citypicker.RegisterCityPickerRefreshAction;
import app.citypicker.PickerJobs;
import citypicker.RegisterCitySearchListener;
import app.citypicker2.LocateCityAdapter;
import app.citypicker2.SearchResultAdapter;
import app.location2.LocationHelper;

import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionLocal;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.CitySelect.widget.SideLetterBar;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.dalbenor.weather.ui.search.model.SearchParams;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

@Route(path = "/act/register/city")
public class RegisterCityPickerActivity extends BaseViewBindingActivity<CpActivityCityListBinding> {

    public static final int DEFAULT_CODE = 0;

    public LocateCityAdapter adapter;
    public SearchResultAdapter letterAdapter;
    public TextView titleView;
    public SideLetterBar sideLetterBar;
    public ListView searchListView, allCityListView;
    public QuestionLocal localCity = null;
    public Tab3ViewModel viewModel = null;
    public SearchView searchView;
    public SearchParams searchParams = new SearchParams();
    public int permission = 1;
    public FarmViewModel farmViewModel = null;

    @Override
    public final void initViews() {
        // A missing extra is read as 1, which skips the location check below.
        permission = getIntent().getIntExtra("permission", 1);

        // The loading view is shown before any view wiring or request is made.
        showLoading();
        searchView = getBinding().searchView;
        searchView.hideBackButton();
        searchView.setSearchStyle(1);
        searchView.setSearchListener(new RegisterCitySearchListener(this));
        getBinding().sideLetterBar.setOverlay(getBinding().tvLetterOverlay);
        getBinding().sideLetterBar.setSingleText(true);
        // Index 0 (定位) jumps to the top, any other index to the first row of its letter once the
        // county list has filled letterIndex.
        getBinding().sideLetterBar.setOnLetterChangedListener(index -> {
            // Only the first character of the letter label is used as the key. If letterIndex has
            // no entry for it, row is null and the list does not move.
            Integer row = index == 0 ? Integer.valueOf(0) : adapter.letterIndex == null ? null
                    : adapter.letterIndex.get(getBinding().sideLetterBar.getLetters()[index].substring(0, 1));
            if (row != null) {
                getBinding().listviewAllCity.setSelection(row);
            }
        });
        // Both view models are scoped to this activity through the same provider.
        farmViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        viewModel = new ViewModelProvider(this).get(Tab3ViewModel.class);

        // Selects the register layout of the static, shared letter-bar mode; the other pickers
        // reset it to their own mode.
        SideLetterBar.mode = SideLetterBar.MODE_REGISTER;
        if (getHeadBar() != null) getHeadBar().setTitle("位置选择");
        // All three observers are launched before any load is triggered below.
        PickerJobs.observeLocalQuestion(viewModel, new PickerResultHandler(this, 1));
        PickerJobs.observeRegisterCitySearch(viewModel, new PickerLoadHandler(this, 1));
        farmViewModel.observeXianLoginList(new PickerDataHandler(this, 1));

        // Permission 1 requests the data without consulting the location at all.
        if(permission == 1) {
            viewModel.getLocalQuestion();
        }else {
            // Latitude 0.0 means no fix yet, so location is started first.
            if (LocationHelper.location.getLatitude() == 0.0) {
                LocationHelper.INSTANCE.start(new RegisterCityPickerRefreshAction(this));
            } else {
                viewModel.getLocalQuestion();
            }
        }
    }


    public static void finishWithCity(RegisterCityPickerActivity activity, QuestionCity city) {
        // The result carries the city under "data" with RESULT_OK and then closes this screen.
        Intent intent = new Intent();
        intent.putExtra("data", city);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
