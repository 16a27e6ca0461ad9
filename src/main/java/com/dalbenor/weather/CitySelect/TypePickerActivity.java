/*
 * Lets the user pick a question type and returns it under "data" in the form of a QuestionCity.
 * initViews wires the search box and sets the shared letter-bar mode. It then registers handlers
 * for the type list, the type search and the city search on Tab3ViewModel, and only after that
 * asks PickerJobs to load the types. addCityFromType turns one QuestionType into a QuestionCity,
 * so types can be listed and returned in the same form the city pickers use.
 */
package com.dalbenor.weather.CitySelect;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.citypicker.PickerDataHandler;
import app.citypicker.PickerLoadHandler;
import citypicker.QuestionTypeSearchCallback;
import app.citypicker.TypePickerSearchListener;
import app.citypicker2.SearchResultAdapter;
import app.citypicker2.AllCityAdapter;
import app.citypicker.PickerJobs;

import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionLocal;
import com.norsarel.libnetwork.model.QuestionType;
import com.norsarel.libnetwork.model.QuestionTypes;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.CitySelect.widget.SideLetterBar;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.dalbenor.weather.ui.search.model.SearchParams;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

import java.util.ArrayList;

@Route(path = "/act/question/type")
public class TypePickerActivity extends BaseViewBindingActivity<CpActivityCityListBinding> {

    public static final int DEFAULT_CODE = 0;

    public AllCityAdapter adapter;
    public SearchResultAdapter letterAdapter;
    public TextView titleView;
    public SideLetterBar sideLetterBar;
    public ListView searchListView, allCityListView;
    public QuestionLocal localCity = null;
    public QuestionTypes questionTypes = null;
    public Tab3ViewModel viewModel = null;
    public SearchView searchView;
    public SearchParams searchParams = new SearchParams();

    @Override
    public final void initViews() {

        // The loading view is shown first, while the types are still to be fetched.
        showLoading();
        searchView = getBinding().searchView;
        searchView.hideBackButton();
        searchView.setSearchStyle(1);
        searchView.setSearchListener(new TypePickerSearchListener(this));

        viewModel = new ViewModelProvider(this).get(Tab3ViewModel.class);

        // Resets the static, shared letter-bar mode to the default, because another picker may
        // have left it in register mode.
        SideLetterBar.mode = SideLetterBar.MODE_DEFAULT;
        if (getHeadBar() != null) getHeadBar().setTitle("类型选择");
        PickerJobs.observeQuestionTypes(viewModel, new PickerLoadHandler(this, 2));
        PickerJobs.observeQuestionTypeSearch(viewModel, new QuestionTypeSearchCallback(this));
        viewModel.observeQuestionCitySearch(new PickerDataHandler(this, 2));
        // The load runs last, after all three handlers are registered.
        PickerJobs.loadQuestionTypes(viewModel);
    }

    /**
     * Copies value into groupid, name into groupname and pinyin into pinyin, then appends the new
     * city, so list order follows call order. For example, i = 2 appends the third type. An i
     * outside the list throws IndexOutOfBoundsException.
     */
    public final void addCityFromType(ArrayList<QuestionType> types, ArrayList<QuestionCity> questionCities, int i) {
        QuestionType type = types.get(i);
        QuestionCity city = new QuestionCity();
        city.setGroupid(type.getValue());
        city.setGroupname(type.getName());
        city.setPinyin(type.getPinyin());
        questionCities.add(city);
    }


    /**
     * 返回结果给调用的activity
     */
    public static void finishWithCity(TypePickerActivity activity, QuestionCity city) {
        // The chosen entry goes back under the "data" extra with RESULT_OK before the screen
        // closes.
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
