/*
 * Applies a picker's load or search reply, picked by the type fixed at construction. Type 0 builds
 * CityPickerActivity's full lettered list from the server's local data plus a bundled asset, 1
 * shows RegisterCityPickerActivity search results, 2 schedules TypePickerActivity's type list, and
 * other types merge a server list into XZPickerActivity's list. Branch 0 and the default share one
 * pipeline: append to the activity's all list, drop duplicates with a HashSet, sort by pinyin,
 * collect distinct initials for the static SideLetterBar letters, then fill the adapter's cities,
 * letterIndex and sections and notify it. Every branch returns null.
 */
package app.citypicker;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import app.citypicker2.AllCityAdapter;
import app.citypicker2.CityListAdapter;
import app.citypicker2.SearchResultAdapter;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionLocal;
import com.norsarel.libnetwork.model.QuestionTypes;
import com.google.gson.Gson;
import com.hb.tbm.R;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class PickerLoadHandler implements Function1 {
    public final int type;
    public final BaseViewBindingActivity activity;

    public PickerLoadHandler(BaseViewBindingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Nullable
    @Override
    public Object invoke(Object o) {
        switch (type) {
            case 0: {
                CityPickerActivity cityPickerActivity = (CityPickerActivity) activity;
                QuestionLocal localQuestion = (QuestionLocal) o;

                // searchListView is assigned here; CityPickerSearchListener and
                // PickerResultHandler type 0 both use that field.
                cityPickerActivity.restoreLoadingView();
                cityPickerActivity.searchListView = cityPickerActivity.findViewById(R.id.listview_search_city);
                cityPickerActivity.localInfo = localQuestion;
                cityPickerActivity.locatedCity = localQuestion.getPosition();

                // The bundled questionGroup.json asset is read line by line and joined without
                // separators; try-with-resources closes the reader, and an IOException is only
                // printed, leaving whatever was read so far.
                StringBuilder stringBuilder = new StringBuilder();
                AssetManager assetManager = cityPickerActivity.getAssets();
                try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                        assetManager.open("questionGroup.json")))) {
                    String line;
                    while ((line = bf.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String json = stringBuilder.toString();
                // CityListTypeToken supplies the generic list type, so Gson builds QuestionCity
                // objects rather than untyped maps.
                Type listType = new CityListTypeToken().getType();
                ArrayList<QuestionCity> all = new Gson().fromJson(json, listType);

                // Asset places are appended to the server list in localInfo, which is created if
                // absent; the HashSet then drops duplicates as QuestionCity's equals and hashCode
                // define them, and the sort restores an order the set loses.
                if (cityPickerActivity.localInfo.getAll() == null) {
                    cityPickerActivity.localInfo.setAll(new ArrayList<QuestionCity>());
                }
                cityPickerActivity.localInfo.getAll().addAll(all);

                HashSet<QuestionCity> hashSet = new HashSet<>(cityPickerActivity.localInfo.getAll());
                ArrayList<QuestionCity> cityList = new ArrayList<>(hashSet);
                Collections.sort(cityList, new PinyinSortComparator());

                HashSet<String> indexList = new LinkedHashSet<>();
                for (QuestionCity city : cityList) {
                    indexList.add(PinyinUtils.getFirstLetter(city.getPinyin(), true));
                }
                String[] indexString = indexList.toArray(new String[]{});

                // Replaces the static side letters shared by all SideLetterBar views: stringName
                // comes first, then the distinct initial letters in sorted list order.
                SideLetterBar.mSideLetters = ArraysKt.plus(SideLetterBar.stringName, indexString);
                ((CpActivityCityListBinding) cityPickerActivity.getBinding()).sideLetterBar.requestLayout();

                // A new adapter is created and attached on every load, so a reload replaces the
                // old adapter instead of updating it.
                cityPickerActivity.adapter = new CityListAdapter(cityPickerActivity);
                ((CpActivityCityListBinding) cityPickerActivity.getBinding()).listviewAllCity
                        .setAdapter(cityPickerActivity.adapter);
                CityListAdapter letterAdapter = cityPickerActivity.adapter;
                QuestionLocal localQuestiondd = cityPickerActivity.localInfo;
                // cities refers to cityList itself, so the two entries inserted next appear at the
                // top of the adapter.
                letterAdapter.cities = cityList;
                letterAdapter.inflater = LayoutInflater.from(letterAdapter.context);

                // Both fixed entries go in only when a position is known; they are added after
                // sorting and after the side letters were collected, so they sit at indices 0 and
                // 1 and add no side letter.
                if (localQuestiondd.getPosition() != null) {
                    cityList.add(0, new QuestionCity("常用", "-1", "1"));
                    cityList.add(1, new QuestionCity("热门", "-1", "2"));
                }

                int i1 = cityList.size();
                letterAdapter.letterIndex = new HashMap<>();
                letterAdapter.sections = new String[i1];
                // sections gets a letter only at the first row of each run: letters A, A, B give
                // letterIndex {A=0, B=2} and sections [A, null, B]. Row 0 is compared with an
                // empty string, so it starts a section unless its own letter is empty too.
                for (int i = 0; i < i1; i++) {
                    String sign = PinyinUtils.getFirstLetter(cityList.get(i).getPinyin(), true);
                    String prevSign = i >= 1 ? PinyinUtils.getFirstLetter(cityList.get(i - 1).getPinyin(), true) : "";
                    if (!TextUtils.equals(sign, prevSign)) {
                        letterAdapter.letterIndex.put(sign, i);
                        letterAdapter.sections[i] = sign;
                    }
                }

                // Hot and history places are added to whatever the new adapter already holds;
                // locateCity may be null when no position came back.
                letterAdapter.hotCities.addAll(localQuestiondd.getHot());
                letterAdapter.recentCities.addAll(localQuestiondd.getHistory());
                letterAdapter.locateCity = localQuestiondd.getPosition();
                letterAdapter.notifyDataSetChanged();
                cityPickerActivity.updateLocationHeader();
                // The click listener is set last, after notifyDataSetChanged; picks reach
                // CityPickerActivity.finishWithCity through CityPickerAdapterCallback.
                cityPickerActivity.adapter.listener = new CityPickerAdapterCallback(cityPickerActivity);
                return null;
            }
            case 1: {
                RegisterCityPickerActivity registerCityPickerActivity = (RegisterCityPickerActivity) activity;
                ArrayList<QuestionCity> data = (ArrayList<QuestionCity>) o;

                // Null or empty results show a toast and install an empty adapter, which clears
                // earlier results from allCityListView.
                registerCityPickerActivity.hideSoftInput();
                if (data != null && !data.isEmpty()) {
                    registerCityPickerActivity.letterAdapter = new SearchResultAdapter(registerCityPickerActivity.getSelf(), data);
                } else {
                    ToastUtils2.INSTANCE.showNoResult();
                    registerCityPickerActivity.letterAdapter = new SearchResultAdapter(registerCityPickerActivity.getSelf(), new ArrayList<>());
                }

                registerCityPickerActivity.letterAdapter.listener = new RegisterCityPickerCityCallback(registerCityPickerActivity);
                registerCityPickerActivity.allCityListView.setAdapter(registerCityPickerActivity.letterAdapter);
                return null;
            }
            case 2: {
                TypePickerActivity typePickerActivity = (TypePickerActivity) activity;
                QuestionTypes types = (QuestionTypes) o;

                // TypeListSetup is posted to run 10 ms later on the main handler, so this call
                // returns before the type list is built.
                typePickerActivity.getMainHandler().postDelayed(new TypeListSetup(typePickerActivity, types), 10);
                return null;
            }
            default: {
                XZPickerActivity xzPickerActivity = (XZPickerActivity) activity;
                BaseModel<List<QuestionCity>> listBaseModel = (BaseModel<List<QuestionCity>>) o;
                // localInfo and its all list are both created on first use, so the first reply
                // starts from an empty list and later replies accumulate into it.
                if (xzPickerActivity.localInfo == null) {
                    xzPickerActivity.localInfo = new QuestionLocal();
                }
                if (xzPickerActivity.localInfo.getAll() == null) {
                    xzPickerActivity.localInfo.setAll(new ArrayList<QuestionCity>());
                }
                xzPickerActivity.localInfo.getAll().addAll(listBaseModel.getData());

                HashSet<QuestionCity> hashSet = new HashSet<>(xzPickerActivity.localInfo.getAll());
                ArrayList<QuestionCity> cityList = new ArrayList<>(hashSet);
                Collections.sort(cityList, new NullSafePinyinComparator());

                HashSet<String> indexList = new LinkedHashSet<>();
                for (QuestionCity city : cityList) {
                    indexList.add(PinyinUtils.getFirstLetter(city.getPinyin(), true));
                }
                String[] letters = indexList.toArray(new String[]{});

                // Unlike the other branches, the side letters here are only the collected
                // initials, with no fixed prefix.
                SideLetterBar.mSideLetters = letters;
                ((CpActivityCityListBinding) xzPickerActivity.getBinding()).sideLetterBar.requestLayout();
                // The existing cityAdapter is reused; it gets no location entry and no placeholder
                // rows, so sections line up with the sorted list exactly.
                AllCityAdapter letterAdapter = xzPickerActivity.cityAdapter;
                letterAdapter.cities = cityList;
                letterAdapter.inflater = LayoutInflater.from(letterAdapter.context);

                int count = cityList.size();
                letterAdapter.letterIndex = new HashMap<>();
                letterAdapter.sections = new String[count];
                for (int i = 0; i < count; i++) {
                    String sign = PinyinUtils.getFirstLetter(cityList.get(i).getPinyin(), true);
                    String preSign = i >= 1 ? PinyinUtils.getFirstLetter(cityList.get(i - 1).getPinyin(), true) : "";
                    if (!TextUtils.equals(sign, preSign)) {
                        letterAdapter.letterIndex.put(sign, i);
                        letterAdapter.sections[i] = sign;
                    }
                }
                letterAdapter.notifyDataSetChanged();
                return null;
            }
        }
    }
}
