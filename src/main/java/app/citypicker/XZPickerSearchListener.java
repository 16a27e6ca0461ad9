/*
 * Drives XZPickerActivity's search mode. A search records the keyword, shows the search list,
 * hides the full list, letter overlay and side bar, and starts a farm search through PickerJobs;
 * clearing the text restores the full list and side bar. The back and right buttons both call
 * onBackPressed.
 */
package app.citypicker;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalbenor.weather.CitySelect.XZPickerActivity;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

public final class XZPickerSearchListener implements SearchView.Listener {
    public final XZPickerActivity activity;

    public XZPickerSearchListener(XZPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(@NonNull String keyword) {
        // Stored first because FarmSearchJob is built from searchParams.getKeyword().
        activity.searchParams.setKeyword(keyword);
        // Shown before the request, so results placed by PickerResultHandler's default branch land
        // in a visible list.
        activity.searchListView.setVisibility(View.VISIBLE);
        ((CpActivityCityListBinding) activity.getBinding()).listviewAllCity.setVisibility(View.GONE);
        ((CpActivityCityListBinding) activity.getBinding()).tvLetterOverlay.setVisibility(View.GONE);
        ((CpActivityCityListBinding) activity.getBinding()).sideLetterBar.setVisibility(View.GONE);
        Tab3ViewModel viewModel = activity.viewModel;
        PickerJobs.searchFarm(activity.searchParams.getKeyword(), viewModel);
    }

    @Override
    public void onTextCleared() {
        // The keyword is reset to empty so searchParams no longer holds the old search;
        // tvLetterOverlay is left as onSearch set it.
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
