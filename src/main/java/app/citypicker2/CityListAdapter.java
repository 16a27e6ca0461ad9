/*
 * Backs a city list that can open with two grid headers, recently used cities and hot cities,
 * followed by one row per city with a letter heading shown when a row's first pinyin letter
 * differs from the row above. Setting locateCity turns the headers on: getItemViewType maps
 * positions to a header or a row type, and getView builds the matching view. Taps in either grid
 * or on a row's name go to the shared CityClickListener. letterIndex feeds getSelectPosition, and
 * the inflater field must be set before getView runs, since every branch inflates through it.
 */
package app.citypicker2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsarel.libnetwork.model.QuestionCity;
import com.hb.tbm.R;
import com.dalbenor.weather.CitySelect.widget.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.citypicker.CityPickerAdapterCallback;
import com.dalbenor.weather.CitySelect.util.PinyinUtils;

public final class CityListAdapter extends BaseAdapter {
    /**
     * Row source indexed by list position; header positions 0 and 1 still use up entries 0 and 1
     * when locateCity is set.
     */
    public List<QuestionCity> cities;
    public Context context;
    public CityClickListener listener;
    /**
     * Maps a letter string to the position where its section starts; getSelectPosition returns -1
     * while this is null.
     */
    public HashMap<String, Integer> letterIndex;
    public String[] sections;

    public LayoutInflater inflater;
    /**
     * Handed by reference to a new grid adapter each time the hot header at position 1 is built.
     */
    public ArrayList<QuestionCity> hotCities = new ArrayList<>();
    /**
     * Handed by reference to a new grid adapter each time the recent header at position 0 is
     * built.
     */
    public ArrayList<QuestionCity> recentCities = new ArrayList<>();

    /**
     * Only its nullness is read here; when set, positions 0 and 1 become the recent and hot grid
     * headers.
     */
    public QuestionCity locateCity;
    public CityListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Headers are not counted on top of the cities, so the count is the size of cities, or 0 when
     * it is null.
     */
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    public Object getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 最近常用、热门、城市列表共 3 种布局
    private static final int TYPES_COUNT = Math.min(1, 2) + Math.min(1, 2) + 1;

    public int getViewTypeCount() {
        return TYPES_COUNT;
    }


    public int getItemViewType(int position) {
        // Position 0 gives 0, position 1 gives 1, and any later position gives 2; for example,
        // position 7 gives 2. With no located city there are no header rows, so all give 2.
        return locateCity == null ? 2 : Math.min(position, 2);
    }

    /**
     * Keeps a plain row's two text views in the view tag, so recycled rows skip the findViewById
     * lookups.
     */
    public static final class CityRowHolder {
        public TextView letterView;
        public TextView nameView;
    }

    @Override public View getView(
            final int position,
            View view,
            ViewGroup parent) {

        final int viewType = getItemViewType(position);
        if (viewType == 0) {
            // With no located city, both headers return the recycled view, or an empty view when none is given.
            if (locateCity == null) {
                return view != null ? view : new View(context);
            }
            // The header is inflated fresh on each bind rather than reused, so each bind gets a
            // new HotCityAdapter over the current recentCities.
            view = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTitle.setText("最近常用");
            WrapHeightGridView gridView = (WrapHeightGridView) view.findViewById(R.id.gridview_hot_city);
            final HotCityAdapter hotCityAdapter = new HotCityAdapter(context);
            gridView.setAdapter(hotCityAdapter);
            hotCityAdapter.setCities(recentCities);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The listener gets the city picked in the grid.
                    if (null != listener) {
                        listener.onCityPicked(hotCityAdapter.getItem(position));
                    }
                }
            });
            return view;
        } else if (viewType == 1) {
            if (locateCity == null) {
                return view != null ? view : new View(context);
            }
            // Built like the recent header, but titled for hot locations and filled with
            // hotCities; it returns through the shared return at the end.
            view = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTitle.setText("热门位置");
            WrapHeightGridView gridView = (WrapHeightGridView) view.findViewById(R.id.gridview_hot_city);
            final HotCityAdapter hotCityAdapter = new HotCityAdapter(context);
            gridView.setAdapter(hotCityAdapter);
            hotCityAdapter.setCities(hotCities);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    if (null != listener) {
                        listener.onCityPicked(hotCityAdapter.getItem(position));
                    }
                }
            });
        } else if (viewType == 2) {

            // 初始化视图
            final CityRowHolder holder;
            // ListView hands back only views of the same view type, so a recycled view here
            // carries the CityRowHolder set below.
            if (view == null) {
                view = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                holder = new CityRowHolder();
                holder.letterView = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
                holder.nameView = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
                view.setTag(holder);
            } else {
                holder = (CityRowHolder) view.getTag();
            }

            // Rows read cities at their list position, so cities[0] and cities[1] are shown as rows
            // only when no located city is set.
            if (position >= 1 || locateCity == null) {
                final String cityName = cities.get(position).getGroupname();
                holder.nameView.setText(cityName);

                // 字母视图
                final String currentIndexLetter = PinyinUtils.getFirstLetter(cities.get(position).getPinyin(), true);
                // Position 0 has no row above, so it is compared with an empty string; e.g. if
                // getFirstLetter gives a, a, b for rows 0 to 2, the heading shows on rows 0 and 2
                // and is hidden on row 1.
                final String previousIndexLetter =
                        position >= 1 ? PinyinUtils.getFirstLetter(cities.get(position - 1).getPinyin(), true) : "";

                // 若两个城市首字母相同, 则不再字母列表中显示
                if (!TextUtils.equals(currentIndexLetter, previousIndexLetter)) {
                    holder.letterView.setVisibility(View.VISIBLE);
                    holder.letterView.setText(currentIndexLetter);
                } else {
                    holder.letterView.setVisibility(View.GONE);
                }
                // Re-attached on every bind, so a recycled row reports the city at its current
                // position, read from cities at tap time.
                holder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            QuestionCity city = cities.get(position);
                            listener.onCityPicked(city);
                        }
                    }
                });
            }
        }

        return view;
    }

    /**
     * The first row of the section of letter, or -1 when no section starts with it.
     */
    public int getSelectPosition(Character letter) {
        if (letterIndex == null || letter == null) return -1;
        // Keys are strings, so the Character is converted before lookup; e.g. 'B' looks up "B".
        Integer index = letterIndex.get(String.valueOf(letter));
        return index == null ? -1 : index;
    }

    public interface CityClickListener {
        /** A city tapped in the list or in the recent or hot grid. */
        void onCityPicked(QuestionCity city);
    }

}
