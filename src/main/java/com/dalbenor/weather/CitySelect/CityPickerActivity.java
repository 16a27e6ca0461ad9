/*
 * Lets the user pick a city and returns it to the calling activity as a result. initViews connects
 * the search box and the side letter bar to the city list. It then registers handlers on the
 * shared Tab3ViewModel and starts loading: the location helper if the static location still reads
 * latitude 0.0, otherwise the local question request. updateLocationHeader adds a single header
 * row to the list on its first call and on every call rewrites that row's text from locatedCity.
 * onDestroy stops the shared location client if one was created.
 */
package com.dalbenor.weather.CitySelect;

import android.content.Intent;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import app.citypicker.CityPickerRefreshAction;
import app.citypicker.CityPickerSearchListener;
import app.citypicker.PickerDataHandler;
import app.citypicker.PickerLoadHandler;
import app.citypicker.PickerResultHandler;
import app.citypicker.ViewClickListener;
import app.citypicker2.CityListAdapter;
import app.citypicker2.SearchResultAdapter;
import app.location2.LocationHelper;
import app.citypicker.PickerJobs;
import app.location2.MultiModeCallbacks;

import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionLocal;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.CitySelect.widget.SideLetterBar;
import com.dalbenor.weather.databinding.CityListLocationHeaderBinding;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.dalbenor.weather.ui.search.model.SearchParams;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

@Route(path = "/act/question/city")
public class CityPickerActivity extends BaseViewBindingActivity<CpActivityCityListBinding> {

    public static final int DEFAULT_CODE = 0;
    public CityListAdapter adapter;
    public SearchResultAdapter letterAdapter;
    public ListView searchListView;
    public QuestionLocal localInfo = null;
    public QuestionCity locatedCity = null;
    public Tab3ViewModel viewModel = null;
    public CityListLocationHeaderBinding locationHeaderBinding;
    public SearchParams searchParams = new SearchParams();
    public SearchView searchView;

    @Override
    public final void initViews() {
        searchView = getBinding().searchView;
        searchView.hideBackButton();
        searchView.setSearchStyle(1);
        searchView.setSearchListener(new CityPickerSearchListener(this));
        getBinding().sideLetterBar.setOverlay(getBinding().tvLetterOverlay);
        getBinding().sideLetterBar.setSingleText(true);
        // The index points into getLetters(). Index 0 scrolls to the top and the last index
        // scrolls to the last row. Any index in between scrolls to the first row that the adapter
        // maps to that letter's first character.
        getBinding().sideLetterBar.setOnLetterChangedListener(index -> {
            String[] letters = getBinding().sideLetterBar.getLetters();
            if(index == 0) {
                getBinding().listviewAllCity.setSelection(0);
            }else
            if(index < letters.length - 1){
                Character word = letters[index].charAt(0);
                // getSelectPosition returns -1 when no row starts with the letter, and in that
                // case the list stays where it is.
                int sort = adapter.getSelectPosition(word);
                if(sort != -1) {
                    // Adapter positions do not count header views, so the header count is added:
                    // with the one location header, adapter position 5 becomes list row 6.
                    getBinding().listviewAllCity.setSelection(sort + getBinding().listviewAllCity.getHeaderViewsCount());
                }
            }else{
                // Once a header has been added, ListView.getAdapter returns a wrapping adapter
                // whose count includes headers, so count - 1 is always the final row.
                getBinding().listviewAllCity.setSelection(getBinding().listviewAllCity.getAdapter().getCount() - 1);
            }
        });

        viewModel = new ViewModelProvider(this).get(Tab3ViewModel.class);

        // mode is static and shared by every SideLetterBar, so each picker sets it on creation
        // instead of relying on the previous value.
        SideLetterBar.mode = SideLetterBar.MODE_DEFAULT;
        if (getHeadBar() != null) getHeadBar().setTitle("位置选择");
        // All three handlers are registered before the load below is started.
        PickerJobs.observeLocalQuestion(viewModel, new PickerLoadHandler(this, 0));
        PickerJobs.observeMyLocation(viewModel, new PickerDataHandler(this, 0));
        viewModel.observeQuestionCitySearch(new PickerResultHandler(this, 0));
        // A latitude of exactly 0.0 counts as no fix yet. In that case the location helper is
        // started; otherwise the local question data is requested at once.
        if(LocationHelper.location.getLatitude() == 0.0){
            LocationHelper.INSTANCE.start(new CityPickerRefreshAction(this));
        }else{
            viewModel.getLocalQuestion();
        }
    }

    public final void updateLocationHeader() {
        // The header is built and attached only once. Later calls reuse it and only change its
        // text.
        if (locationHeaderBinding == null) {
            locationHeaderBinding = CityListLocationHeaderBinding.inflate(getLayoutInflater(), getBinding().listviewAllCity, false);
            getBinding().listviewAllCity.addHeaderView(locationHeaderBinding.getRoot());
            locationHeaderBinding.tvLocatedCity.setOnClickListener(v -> {
                // Taps on the header before a city has been located do nothing.
                if (locatedCity == null) return;
                finishWithCity(this, locatedCity);
            });
            locationHeaderBinding.locationBtn.setOnClickListener(new ViewClickListener(this, 1));
        }
        if (locatedCity == null) {
            locationHeaderBinding.tvLocatedCity.setText(R.string.no_location);
        } else {
            locationHeaderBinding.tvLocatedCity.setText(getString(R.string.my_location, locatedCity.getGroupname()));
        }
    }

    /**
     * 返回结果给调用的activity
     *
     * @param city city
     */
    public static void finishWithCity(CityPickerActivity activity, QuestionCity city) {
        // The city travels under the "data" extra with RESULT_OK, so callers must read that exact
        // key.
        Intent intent = new Intent();
        intent.putExtra("data", city);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public final void onDestroy() {
        // locationClient is static and may be null, as may its client, if location was never
        // started. Both are checked before stopping, and this happens before super.onDestroy.
        MultiModeCallbacks callbacks = LocationHelper.locationClient;
        if (callbacks != null && callbacks.client != null) {
            callbacks.client.stopLocation();
        }
        super.onDestroy();
    }
}
