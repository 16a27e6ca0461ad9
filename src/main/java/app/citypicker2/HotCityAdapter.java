/*
 * Fills the grid inside a recent or hot city header with one text cell per city name, reusing
 * cells through a holder kept in the view tag. setCities swaps in a list and tells the grid to
 * redraw; until then the grid has no cells.
 */
package app.citypicker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsarel.libnetwork.model.QuestionCity;
import com.hb.tbm.R;

import java.util.List;

public final class HotCityAdapter extends BaseAdapter {
    public List<QuestionCity> cities;
    public Context context;

    public HotCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * Returns the typed city, so the grid click handlers in the city list adapter pass it straight
     * to their listener.
     */
    @Override
    public QuestionCity getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static final class HotCityHolder {
        public TextView nameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 初始化视图
        HotCityHolder holder;
        if (convertView == null) {
            // Cells are inflated through the context, so this adapter needs no inflater set from
            // outside.
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.cp_item_hot_city_gridview, parent, false);
            holder = new HotCityHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCityHolder) convertView.getTag();
        }

        holder.nameView.setText(cities.get(position).getGroupname());
        return convertView;
    }

    /**
     * Keeps the list reference as given, so later changes to that list appear on the next redraw;
     * notifyDataSetChanged asks the grid to rebind now.
     */
    public void setCities(List<QuestionCity> list) {
        cities = list;
        notifyDataSetChanged();
    }
}
