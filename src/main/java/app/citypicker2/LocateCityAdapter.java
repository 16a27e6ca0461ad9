/*
 * Backs a city list that can open with a located-city header, followed by rows of city names with
 * letter headings. When locateCity is set, position 0 becomes the header showing its group name;
 * every other position is a row read from cities at the same index. Taps on the header or on a row
 * name pass the city to RegisterCityPickerActivity.finishWithCity together with the activity of
 * the listener, which is cast to CityPickerHost. The inflater field must be set before getView
 * runs.
 */
package app.citypicker2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsarel.libnetwork.model.QuestionCity;
import com.hb.tbm.R;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;

import java.util.HashMap;
import java.util.List;

import app.citypicker.CityPickerHost;
import com.dalbenor.weather.CitySelect.util.PinyinUtils;

public final class LocateCityAdapter extends BaseAdapter {
    /**
     * Row source indexed by list position; with a located city, entry 0 sits behind the header.
     */
    public List<QuestionCity> cities;
    public Context context;
    /**
     * Only null-checked and cast to CityPickerHost to reach its activity; an object of any other
     * class makes the tap handlers throw ClassCastException.
     */
    public CitySelectListener listener;
    public HashMap<String, Integer> letterIndex;
    public String[] sections;

    public LayoutInflater inflater;

    /**
     * When set, position 0 shows a header with its group name and reads it again at tap time.
     */
    public QuestionCity locateCity;
    public LocateCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One header type plus one row type: Math.min(1, 1) + 1 gives 2.
     */
    @Override
    public int getViewTypeCount() {
        return Math.min(1, 1) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives 0 when a located city is set, and every other position gives 1; for
        // example, position 5 gives 1.
        return (position == 0 && locateCity != null) ? 0 : 1;
    }

    /**
     * Keeps a row's letter and name views in the view tag for reuse.
     */
    public static final class LetterRowHolder {
        public TextView letterView;
        public TextView nameView;
    }

    @Override public View getView(
            final int position,
            View view,
            ViewGroup parent) {

        final int viewType = getItemViewType(position);
        if (viewType == 0) {
            if (locateCity == null && view != null) {
                return view;
            }
            // The header is inflated fresh on each bind, so its text and click handler follow the
            // current locateCity.
            view = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
            ViewGroup llLocate = (ViewGroup) view.findViewById(R.id.layout_locate);
            TextView tvLocatedCity = (TextView) view.findViewById(R.id.tv_located_city);
            if (locateCity == null) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                final String cityName = locateCity.getGroupname();
                tvLocatedCity.setText(cityName);
            }

            // The handler reads locateCity when tapped, not when bound.
            llLocate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        QuestionCity city = locateCity;
                        RegisterCityPickerActivity.finishWithCity(((CityPickerHost) (listener)).activity, city);
                    }
                }
            });
        } else if (viewType == 1) {

            // 初始化视图
            final LetterRowHolder holder;
            // A recycled view here is a type-1 row, so its tag holds the LetterRowHolder set
            // below.
            if (view == null) {
                view = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                holder = new LetterRowHolder();
                holder.letterView = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
                holder.nameView = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
                view.setTag(holder);
            } else {
                holder = (LetterRowHolder) view.getTag();
            }

            // Rows read cities at their list position, so cities[0] sits behind the header and is
            // shown as a row only when no located city is set.
            if (position >= 1 || locateCity == null) {
                final String cityName = cities.get(position).getGroupname();
                holder.nameView.setText(cityName);

                // 字母视图
                final String currentIndexLetter = PinyinUtils.getFirstLetter(cities.get(position).getPinyin(), true);
                // The heading shows only where the first letter changes; e.g. letters c, c, d on
                // rows 1 to 3 show a heading on rows 1 and 3, and row 0 compares with an empty
                // string.
                final String previousIndexLetter =
                        position >= 1 ? PinyinUtils.getFirstLetter(cities.get(position - 1).getPinyin(), true) : "";

                // 若两个城市首字母相同, 则不再字母列表中显示
                if (!TextUtils.equals(currentIndexLetter, previousIndexLetter)) {
                    holder.letterView.setVisibility(View.VISIBLE);
                    holder.letterView.setText(currentIndexLetter);
                } else {
                    holder.letterView.setVisibility(View.GONE);
                }
                // Rebound every time, so a recycled row passes the city at its current position.
                holder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            QuestionCity city = cities.get(position);
                        RegisterCityPickerActivity.finishWithCity(((CityPickerHost) (listener)).activity, city);
                        }
                    }
                });
            }
        }

        return view;
    }

    /**
     * Declares no methods; implementers are reached only through the cast to CityPickerHost.
     */
    public interface CitySelectListener {

    }

}
