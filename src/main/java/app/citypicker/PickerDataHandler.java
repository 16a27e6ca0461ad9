/*
 * Applies data delivered to a picker screen, choosing the screen by the type fixed at
 * construction. Type 0 updates CityPickerActivity's located city, 1 merges a server list into
 * RegisterCityPickerActivity's places and rebuilds its lettered list, 2 shows TypePickerActivity
 * search results, and other types expect an XZPickerActivity. The activity and the argument are
 * cast to what the branch expects, so a wrong pairing throws ClassCastException. Every branch
 * returns null.
 */
package app.citypicker;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import app.citypicker2.LocateCityAdapter;
import app.citypicker2.SearchResultAdapter;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionLocal;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.CitySelect.CityPickerActivity;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;
import com.dalbenor.weather.CitySelect.TypePickerActivity;
import com.dalbenor.weather.CitySelect.XZPickerActivity;
import com.dalbenor.weather.CitySelect.widget.SideLetterBar;
import com.dalbenor.weather.databinding.CpActivityCityListBinding;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils2;
import com.dalbenor.weather.CitySelect.util.PinyinUtils;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class PickerDataHandler implements Function1 {
    public final int type;
    public final BaseViewBindingActivity activity;

    public PickerDataHandler(BaseViewBindingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Nullable
    @Override
    public Object invoke(Object o) {
        switch (type) {
            case 0: {
                CityPickerActivity cityPickerActivity = (CityPickerActivity) activity;
                // Stored first so that updateLocationHeader, called next, sees the new city.
                cityPickerActivity.locatedCity = (QuestionCity) o;
                cityPickerActivity.updateLocationHeader();
                return null;
            }
            case 1: {
                RegisterCityPickerActivity registerCityPickerActivity = (RegisterCityPickerActivity) activity;
                BaseModel<List<QuestionCity>> listBaseModel = (BaseModel<List<QuestionCity>>) o;

                // New data is appended to localCity's list, which is created on first use;
                // duplicates from repeated loads are dropped by the HashSet below, as
                // QuestionCity's equals and hashCode define them.
                if (registerCityPickerActivity.localCity.getAll() == null) {
                    registerCityPickerActivity.localCity.setAll(new ArrayList<QuestionCity>());
                }
                registerCityPickerActivity.localCity.getAll().addAll(listBaseModel.getData());

                HashSet<QuestionCity> hashSet = new HashSet<>(registerCityPickerActivity.localCity.getAll());
                ArrayList<QuestionCity> cityList = new ArrayList<>(hashSet);
                // The HashSet loses order, so the list is sorted again by pinyin; PinyinComparator
                // throws if any pinyin is null.
                Collections.sort(cityList, new PinyinComparator());

                // LinkedHashSet keeps first-seen order, so the letters come out in sorted order
                // without repeats.
                HashSet<String> indexList = new LinkedHashSet<>();
                for (QuestionCity city : cityList) {
                    indexList.add(PinyinUtils.getFirstLetter(city.getPinyin(), true));
                }
                String[] letters = indexList.toArray(new String[]{});

                // The static side letters become alphabet followed by these letters; requestLayout
                // makes the bar lay out again with the new array.
                SideLetterBar.mSideLetters = ArraysKt.plus(SideLetterBar.alphabet, letters);
                ((CpActivityCityListBinding) registerCityPickerActivity.getBinding()).sideLetterBar.requestLayout();

                LocateCityAdapter letterAdapter = registerCityPickerActivity.adapter;
                QuestionLocal localQuestion = registerCityPickerActivity.localCity;
                // The adapter holds this same list object, so the placeholder added next is part
                // of its cities.
                letterAdapter.cities = cityList;
                letterAdapter.inflater = LayoutInflater.from(letterAdapter.context);

                // With a known position a placeholder entry goes in front; it is added after
                // sorting and after the side letters were taken, so it stays first and adds no
                // side letter.
                if (localQuestion.getPosition() != null) {
                    cityList.add(0, new QuestionCity("定位", "-1", "0"));
                }

                int count = cityList.size();
                letterAdapter.letterIndex = new HashMap<>();
                letterAdapter.sections = new String[count];
                // sections marks only where the first letter changes: letters B, B, C give
                // letterIndex {B=0, C=2} and sections [B, null, C]; row 0 is compared with an
                // empty string.
                for (int i = 0; i < count; i++) {
                    String currentLetter = PinyinUtils.getFirstLetter(cityList.get(i).getPinyin(), true);
                    String previousLetter = i >= 1 ? PinyinUtils.getFirstLetter(cityList.get(i - 1).getPinyin(), true) : "";
                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        letterAdapter.letterIndex.put(currentLetter, i);
                        letterAdapter.sections[i] = currentLetter;
                    }
                }
                // locateCity is null when there is no position, the same case in which no
                // placeholder was added.
                letterAdapter.locateCity = localQuestion.getPosition();
                letterAdapter.notifyDataSetChanged();
                return null;
            }
            case 2: {
                TypePickerActivity typePickerActivity = (TypePickerActivity) activity;
                ArrayList<QuestionCity> data = (ArrayList<QuestionCity>) o;

                typePickerActivity.hideSoftInput();
                // Null or empty results show a toast and still install an empty adapter, so
                // earlier results are cleared from the list.
                if (data != null && !data.isEmpty()) {
                    typePickerActivity.letterAdapter = new SearchResultAdapter(typePickerActivity.getSelf(), data);
                } else {
                    ToastUtils2.INSTANCE.showNoResult();
                    typePickerActivity.letterAdapter = new SearchResultAdapter(typePickerActivity.getSelf(), new ArrayList<>());
                }

                // Results go into allCityListView, which TypePickerSearchListener shows while a
                // search is active.
                typePickerActivity.letterAdapter.listener = new TypePickerResultCallback(typePickerActivity);
                typePickerActivity.allCityListView.setAdapter(typePickerActivity.letterAdapter);
                return null;
            }
            default: {
                XZPickerActivity xzPickerActivity = (XZPickerActivity) activity;
                QuestionCity city = (QuestionCity) o;
                return null;
            }
        }
    }
}
