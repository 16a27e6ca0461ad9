/*
 * Lets the user pick an entry from an all-city list and returns it under the "data" extra.
 * initViews builds the AllCityAdapter itself and registers a location handler and a city-search
 * handler. It then requests location permission and starts either the location helper (latitude
 * 0.0) or the local question request. Last, it launches a farm city-list collector followed by its
 * loader on FarmViewModel. onDestroy stops the shared location client when one exists.
 */
package com.dalbenor.weather.CitySelect;

import android.content.Intent;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import app.citypicker.PickerDataHandler;
import app.citypicker.PickerLoadHandler;
import app.citypicker.PickerResultHandler;
import app.citypicker.XZPickerAdapterListener;
import app.citypicker.XZPickerReloadCallback;
import app.citypicker.XZPickerRefreshAction;
import app.citypicker.XZPickerSearchListener;
import app.citypicker2.SearchResultAdapter;
import app.citypicker2.AllCityAdapter;
import app.farm.FarmCityListCollector;
import app.farm.FarmCityListLoader;
import app.location2.LocationHelper;
import app.citypicker.PickerJobs;
import app.location2.MultiModeCallbacks;

import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionLocal;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.CitySelect.widget.SideLetterBar;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.dalbenor.weather.ui.search.model.SearchParams;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

@Route(path = "/act/question/xz")
public class XZPickerActivity extends BaseViewBindingActivity<CpActivityCityListBinding> {

    public static final int DEFAULT_CODE = 0;
    public QuestionLocal localInfo = null;
    public AllCityAdapter cityAdapter;
    public SearchResultAdapter letterAdapter;
    public ListView searchListView;
    public Tab3ViewModel viewModel = null;
    public SearchParams searchParams = new SearchParams();
    public SearchView searchView;
    public FarmViewModel farmViewModel = null;

    @Override
    public final void initViews() {
        searchView = getBinding().searchView;
        searchView.hideBackButton();
        searchView.setSearchStyle(1);
        searchView.setSearchListener(new XZPickerSearchListener(this));
        getBinding().sideLetterBar.setOverlay(getBinding().tvLetterOverlay);
        getBinding().sideLetterBar.setSingleText(true);
        // Index 0 scrolls to the top, the last index to the final row, and any other index to the
        // first row for that letter's first character. The listener reads cityAdapter only when a
        // letter is touched, which is after initViews has created it below.
        getBinding().sideLetterBar.setOnLetterChangedListener(index -> {
            String[] letters = getBinding().sideLetterBar.getLetters();
            if(index == 0) {
                getBinding().listviewAllCity.setSelection(0);
            }else
            if(index < letters.length - 1){
                Character word = letters[index].charAt(0);
                int sort = cityAdapter.getSelectPosition(word);
                if(sort != -1) {
                    // The adapter position is used as the list row directly, without a header
                    // offset.
                    getBinding().listviewAllCity.setSelection(sort);
                }
            }else{
                // count - 1 is the final row of whatever adapter the list holds.
                getBinding().listviewAllCity.setSelection(getBinding().listviewAllCity.getAdapter().getCount() - 1);
            }
        });

        farmViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        viewModel = new ViewModelProvider(this).get(Tab3ViewModel.class);

        // mode is static and shared, so it is reset here in case another picker left it in
        // register mode.
        SideLetterBar.mode = SideLetterBar.MODE_DEFAULT;
        if (getHeadBar() != null) getHeadBar().setTitle("位置选择");
        QuestionLocal info = new QuestionLocal();

        restoreLoadingView();

        // The search result list is looked up by id rather than through the binding.
        searchListView = findViewById(R.id.listview_search_city);
        localInfo = info;
        localInfo.getPosition();
        // The adapter is attached here, before any handler registered below can deliver data.
        cityAdapter = new AllCityAdapter(this);
        getBinding().listviewAllCity.setAdapter(cityAdapter);

        // The listener is set after setAdapter, but before any data arrives.
        cityAdapter.listener = new XZPickerAdapterListener(this);

        PickerJobs.observeMyLocation(viewModel, new PickerDataHandler(this, 3));
        viewModel.observeQuestionCitySearch(new PickerResultHandler(this, 2));
        requestLocationPermission(false, new XZPickerReloadCallback(this));

        // Latitude 0.0 means no fix yet, so the location helper is started. Otherwise the local
        // question data is requested directly.
        if (LocationHelper.location.getLatitude() == 0.0) {
            LocationHelper.INSTANCE.start(new XZPickerRefreshAction(this));
        } else {
            viewModel.getLocalQuestion();
        }
        // The farm list collector is launched before its loader, so the list is not lost.
        farmViewModel.launchUI(new FarmCityListCollector(farmViewModel, new PickerLoadHandler(this, 3)));
        farmViewModel.launchUI(new FarmCityListLoader(farmViewModel));
    }

    public static void finishWithCity(XZPickerActivity activity, QuestionCity city) {
        // The result carries the city under "data" with RESULT_OK and finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("data", city);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }


    @Override
    public final void onDestroy() {
        // The static client may be missing at either level, so both are checked before stopping,
        // ahead of super.onDestroy.
        MultiModeCallbacks callbacks = LocationHelper.locationClient;
        if (callbacks != null && callbacks.client != null) {
            callbacks.client.stopLocation();
        }
        super.onDestroy();
    }
}
