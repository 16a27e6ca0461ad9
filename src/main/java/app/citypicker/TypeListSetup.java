/*
 * Runs once the picker's question types have arrived and rebuilds the whole list. It stores the
 * types and the list views in the activity, turns every crop entry into a QuestionCity row, sorts
 * the rows and precomputes the section data that AllCityAdapter reads. A new adapter replaces
 * activity.adapter on each run, so running again with fresh types resets the list.
 */
package app.citypicker;

import android.text.TextUtils;
import android.view.LayoutInflater;

import app.citypicker2.AllCityAdapter;
import com.dalbenor.weather.CitySelect.TypePickerActivity;
import com.dalbenor.weather.CitySelect.util.PinyinUtils;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionType;
import com.norsarel.libnetwork.model.QuestionTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Shows TypePickerActivity's list once the question types have come: each type becomes a row
 * (as a QuestionCity), sorted and sectioned by pinyin; a tapped row ends the picker.
 */
public final class TypeListSetup implements Runnable {
    public final TypePickerActivity activity;
    public final QuestionTypes types;

    public TypeListSetup(TypePickerActivity activity, QuestionTypes types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public void run() {
        CpActivityCityListBinding binding = (CpActivityCityListBinding) activity.getBinding();
        activity.restoreLoadingView();
        activity.questionTypes = types;
        activity.allCityListView = binding.listviewAllCity;
        activity.searchListView = binding.listviewSearchCity;
        activity.titleView = binding.tvLetterOverlay;
        activity.sideLetterBar = binding.sideLetterBar;
        ArrayList<QuestionCity> cities = new ArrayList<>();
        // Null types or a null crop list give zero rows, so the list gets an empty adapter rather
        // than failing.
        ArrayList<QuestionType> cropList = types == null ? null : types.getCropList();
        if (cropList != null) {
            for (int i = 0; i < cropList.size(); i++) {
                activity.addCityFromType(cropList, cities, i);
            }
        }
        // The section loop below starts a section only where the first letter differs from the
        // previous row's, so it relies on this sort keeping equal letters together.
        Collections.sort(cities, new NullSafePinyinComparator());
        AllCityAdapter adapter = new AllCityAdapter(activity);
        // getView inflates rows with this inflater, so it must be set before the adapter reaches
        // the list.
        adapter.inflater = LayoutInflater.from(activity);
        adapter.cities = cities;
        adapter.letterIndex = new HashMap<>();
        adapter.sections = new String[cities.size()];
        // Example: if the rows' first letters are B, B, D, letterIndex becomes {B: 0, D: 2} and
        // sections becomes [B, null, D]; every slot that does not start a section stays null.
        for (int i = 0; i < cities.size(); i++) {
            String letter = PinyinUtils.getFirstLetter(cities.get(i).getPinyin(), true);
            String previous = i >= 1 ? PinyinUtils.getFirstLetter(cities.get(i - 1).getPinyin(), true) : "";
            if (!TextUtils.equals(letter, previous)) {
                adapter.letterIndex.put(letter, i);
                adapter.sections[i] = letter;
            }
        }
        adapter.listener = new TypePickerCityCallback(activity);
        activity.adapter = adapter;
        activity.allCityListView.setAdapter(adapter);
    }
}
