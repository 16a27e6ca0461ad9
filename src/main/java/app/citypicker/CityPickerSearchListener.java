/*
 * Drives CityPickerActivity's search mode from SearchView events. A search stores the keyword,
 * swaps the full list and letter views for the search list, and starts a city search through
 * PickerJobs; clearing the text swaps back. The back and right buttons both leave through
 * onBackPressed.
 */
package app.citypicker;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalbenor.weather.CitySelect.CityPickerActivity;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

public final class CityPickerSearchListener implements SearchView.Listener {
    public final CityPickerActivity activity;

    public CityPickerSearchListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(@NonNull String keyword) {
        // Stored first because QuestionCitySearchRequest is built from searchParams.getKeyword().
        activity.searchParams.setKeyword(keyword);
        // The search list is shown before the request starts, so results that PickerResultHandler
        // type 0 places in searchListView appear in a visible list.
        activity.searchListView.setVisibility(View.VISIBLE);
        ((CpActivityCityListBinding) activity.getBinding()).listviewAllCity.setVisibility(View.GONE);
        ((CpActivityCityListBinding) activity.getBinding()).tvLetterOverlay.setVisibility(View.GONE);
        ((CpActivityCityListBinding) activity.getBinding()).sideLetterBar.setVisibility(View.GONE);
        Tab3ViewModel viewModel = activity.viewModel;
        PickerJobs.searchQuestionCity(activity.searchParams.getKeyword(), viewModel);
    }

    @Override
    public void onTextCleared() {
        // Clearing resets the keyword to empty and restores only the full list and side bar;
        // tvLetterOverlay is not touched here.
        activity.searchParams.setKeyword("");
        activity.searchListView.setVisibility(View.GONE);
        ((CpActivityCityListBinding) activity.getBinding()).listviewAllCity.setVisibility(View.VISIBLE);
        ((CpActivityCityListBinding) activity.getBinding()).sideLetterBar.setVisibility(View.VISIBLE);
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
