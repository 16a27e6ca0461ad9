/*
 * Switches TypePickerActivity between its list and search results. A search stores the keyword,
 * reveals allCityListView (which PickerDataHandler type 2 fills with results), hides the other
 * views, and starts a type search through PickerJobs; clearing reverses the swap.
 */
package app.citypicker;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalbenor.weather.CitySelect.TypePickerActivity;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

public final class TypePickerSearchListener implements SearchView.Listener {
    public final TypePickerActivity activity;

    public TypePickerSearchListener(TypePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(@NonNull String keyword) {
        activity.searchParams.setKeyword(keyword);
        activity.allCityListView.setVisibility(View.VISIBLE);
        activity.searchListView.setVisibility(View.GONE);
        activity.titleView.setVisibility(View.GONE);
        activity.sideLetterBar.setVisibility(View.GONE);
        Tab3ViewModel viewModel = activity.viewModel;
        PickerJobs.searchQuestionType(activity.searchParams.getKeyword(), viewModel);
    }

    @Override
    public void onTextCleared() {
        // titleView, hidden by onSearch, is not made visible again on clearing; only the two lists
        // and the side bar change.
        activity.searchParams.setKeyword("");
        activity.allCityListView.setVisibility(View.GONE);
        activity.searchListView.setVisibility(View.VISIBLE);
        activity.sideLetterBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        activity.onBackPressed();
    }
}
