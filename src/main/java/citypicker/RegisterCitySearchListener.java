package citypicker;

import android.view.View;

import androidx.annotation.NonNull;

import app.citypicker.PickerJobs;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.dalbenor.weather.ui.search.view.SearchView;

/**
 * Search box handler for RegisterCityPickerActivity. A search hides the side bar and asks for the
 * register groups matching the keyword; the results replace the list (PickerLoadHandler type 1).
 * Clearing the text shows the full list again.
 */
public final class RegisterCitySearchListener implements SearchView.Listener {
    public final RegisterCityPickerActivity activity;

    public RegisterCitySearchListener(RegisterCityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(@NonNull String keyword) {
        activity.searchParams.setKeyword(keyword);
        CpActivityCityListBinding binding = (CpActivityCityListBinding) activity.getBinding();
        binding.tvLetterOverlay.setVisibility(View.GONE);
        binding.sideLetterBar.setVisibility(View.GONE);
        PickerJobs.searchRegisterCity(activity.searchParams.getKeyword(), activity.viewModel);
    }

    @Override
    public void onTextCleared() {
        activity.searchParams.setKeyword("");
        ((CpActivityCityListBinding) activity.getBinding()).sideLetterBar.setVisibility(View.VISIBLE);
        if (activity.allCityListView != null && activity.adapter != null) {
            activity.allCityListView.setAdapter(activity.adapter);
        }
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
