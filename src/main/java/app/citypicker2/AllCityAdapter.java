/*
 * Feeds a ListView with QuestionCity rows and forwards a tapped row to ItemListener. All data
 * arrives through public fields set by the caller, as TypeListSetup does: cities for the rows,
 * letterIndex for jumping to a section, and the inflater used by getView. getView rebuilds each
 * row's section header from that row and the one before it, using the same first-letter rule that
 * produced letterIndex, so headers and jump targets agree.
 */
package app.citypicker2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalbenor.weather.CitySelect.util.PinyinUtils;
import com.hb.tbm.R;
import com.norsarel.libnetwork.model.QuestionCity;

import java.util.HashMap;
import java.util.List;

/**
 * The town list of XZPickerActivity: every row is a place, with its section letter shown on the
 * first row of each section. inflater must be set before getView runs.
 */
public final class AllCityAdapter extends BaseAdapter {
    public List<QuestionCity> cities;
    public Context context;
    public ItemListener listener;
    public HashMap<String, Integer> letterIndex;
    /**
     * One slot per row, holding the letter only on the first row of a section and null elsewhere.
     */
    public String[] sections;
    public LayoutInflater inflater;

    public AllCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Zero rows until cities is set, so the list can be attached before its data arrives.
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
     * The first row of the section of letter, or -1 when no section starts with it.
     */
    public int getSelectPosition(Character letter) {
        // Example: with letterIndex {B: 0, D: 2}, 'D' gives 2 and 'Z' gives -1; a null map or a
        // null letter also gives -1.
        if (letterIndex == null || letter == null) return -1;
        Integer index = letterIndex.get(String.valueOf(letter));
        return index == null ? -1 : index;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final CityListAdapter.CityRowHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
            holder = new CityListAdapter.CityRowHolder();
            holder.letterView = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
            holder.nameView = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
            view.setTag(holder);
        } else {
            holder = (CityListAdapter.CityRowHolder) view.getTag();
        }
        final QuestionCity city = cities.get(position);
        holder.nameView.setText(city.getGroupname());
        String letter = PinyinUtils.getFirstLetter(city.getPinyin(), true);
        String previous = position >= 1 ? PinyinUtils.getFirstLetter(cities.get(position - 1).getPinyin(), true) : "";
        if (!TextUtils.equals(letter, previous)) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(letter);
        } else {
            // Hiding is needed because a recycled view may still show the header of the row it
            // held before.
            holder.letterView.setVisibility(View.GONE);
        }
        // A fresh listener on each bind captures this row's city; keeping the old one on a
        // recycled view would report the wrong place. With no listener set, taps do nothing.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCityPicked(city);
                }
            }
        });
        return view;
    }

    public interface ItemListener {
        /** A place tapped in the list. */
        void onCityPicked(QuestionCity city);
    }
}
