/*
 * Backs a ListView of cities grouped by the first letter of each city's pinyin, optionally
 * preceded by a single located-city row. setData must run before the list is shown and before
 * getLetterPosition is called. It creates the inflater, builds the map from letter to first row
 * index that lets the list jump to a letter, and records the located city. getView then draws
 * either the located row or a city row whose letter header appears only where the letter changes.
 * Clicks on either kind of row go to the one registered OnCityClickListener.
 */
package com.dalbenor.weather.CitySelect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.QuestionLocal;
import com.dalbenor.weather.CitySelect.util.PinyinUtils;
import com.dalbenor.weather.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegisterCityListAdapter extends BaseAdapter {
    private Context mContext;
    private List<QuestionCity> mCities;
    private LayoutInflater inflater;
    private static final int VIEW_TYPE_COUNT = 2;
    /**
     * Set from mLocalCity.getPosition() in setData; when it is non-null, position 0 is treated as
     * the located-city row.
     */
    private QuestionCity locatedCity; // 当前定位城市

    /**
     * Maps each first letter to the index of the first row that starts with it; null until setData
     * runs.
     */
    private HashMap<String,Integer> letterIndexes;
    /**
     * Same length as the row list; only indexes where a new letter begins hold that letter, and
     * all other slots stay null.
     */
    private String[] sections;
    private OnCityClickListener onCityClickListener;

    public RegisterCityListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Requires a non-null mLocalCity. When it has a position, a placeholder row is inserted at
     * index 0 of the given list itself, so the caller's list and mCities both grow by one and
     * every city moves down one index. If cities is null, mCities stays null, getCount returns 0,
     * and the letter map is built over an empty list.
     */
    public void setData(List<QuestionCity> cities, QuestionLocal mLocalCity) {
        mCities = cities;
        inflater = LayoutInflater.from(mContext);
        if(cities == null) {
            cities = new ArrayList<>();
        }

        if(mLocalCity.getPosition() != null) {
            cities.add(0,new QuestionCity("定位","-1","0"));
        }

        // 创建字母和索引对应
            int len = cities.size();
            letterIndexes = new HashMap<>();
            sections = new String[len];
            for(int i = 0; i < len; i++) {
                // 当前汉语转拼音首字母
                String currentStr = PinyinUtils.getFirstLetter(cities.get(i).getPinyin(),true);
                // 上个汉语拼音首字母，如果不存在为空字符串
                String preStr = (i >= 1) ? PinyinUtils.getFirstLetter(cities.get(i-1).getPinyin(),true) : "";
                if(!TextUtils.equals(currentStr,preStr)) { // 不同
                    String letter = currentStr;
                    // 存放在map
                    letterIndexes.put(letter,i);
                    sections[i] = letter;
                }
            }

        // The inserted row and this field both come from the same getPosition() value, which keeps
        // row 0 and view type 0 in step.
        locatedCity = mLocalCity.getPosition();
        notifyDataSetChanged();
    }

    /**
     * Returns the first row index for the letter, or -1 when no row starts with it; the map exists
     * only after setData has run.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }


    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the located-city row (type 0) when a located city is set, and every other
        // position is a list row (type 1).
        return (position == 0 && locatedCity != null) ? 0 : 1;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public QuestionCity getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Type 0 rows are inflated fresh on every call instead of reusing the convertView, while
        // type 1 rows reuse a ViewHolder kept in the view's tag.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0: // 定位城市
                if(locatedCity != null) {
                    view = inflater.inflate(R.layout.cp_view_locate_city,viewGroup,false);
                    ViewGroup mLayoutLocate = view.findViewById(R.id.layout_locate);
                    TextView mHotCity = view.findViewById(R.id.tv_located_city);
                    if(locatedCity == null) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        mHotCity.setText(locatedCity.getGroupname());
                    }
                    // The click passes the located city object to the listener, not the
                    // placeholder row stored in mCities.
                    mLayoutLocate.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if(onCityClickListener != null) {
                                onCityClickListener.onCityClick(locatedCity);
                            }
                        }
                    });
                }
                break;
            case 1: // 城市列表项
            {
                CityViewHolder holder;
                if (view == null) {
                    view = inflater.inflate(R.layout.cp_item_city_listview, viewGroup, false);
                    holder = new CityViewHolder();
                    holder.letter = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
                    // 将ViewHolder对象设置到convertView的tag属性中，以便后面的复用
                    view.setTag(holder);
                } else {
                    // 取出holder
                    holder = (CityViewHolder) view.getTag();
                }
                // Type 1 rows have position at least 1 unless no located city is set; position - 1
                // below is read only when position is at least 1.
                if (position >= 1 || locatedCity == null) {
                    // 显示城市名字
                    String showName = mCities.get(position).getGroupname();
                    holder.name.setText(showName);


                    // The letter header shows only when this row's first letter differs from the
                    // row above, matching how setData built the map; row 0 is compared against an
                    // empty string.
                    String currentStr = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin(),true);
                    String preStr = (position >= 1) ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin(),true) : "";
                    if(!TextUtils.equals(currentStr,preStr)) { // 不同
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(currentStr);
                    } else { // 相同
                        holder.letter.setVisibility(View.GONE);
                    }

                    // A new listener is set on every bind, so a reused view reports the city at
                    // its current position.
                    holder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(onCityClickListener != null) {
                                onCityClickListener.onCityClick(mCities.get(position));

                            }
                        }
                    });
                }
            }
            break;
            default:
                break;
        }
        return view;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * onCityClick receives the chosen city, either a list row or the located city.
     */
    public interface OnCityClickListener {
        void onCityClick(QuestionCity City);
        void onLocateClick();
    }

    /**
     * Caches the letter header and name views of a recycled city row.
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }
}
