/*
 * Shows search results as a list of city names and reports a tapped result to
 * ResultSelectListener. The results list is given at construction and kept by reference; rows
 * reuse their TextView through a holder in the view tag, and each bind sets a click handler on the
 * whole row for its current position.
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

import java.util.ArrayList;

public final class SearchResultAdapter extends BaseAdapter {
    public Context context;
    /**
     * Kept as passed in; a null list gives zero rows and getItem returns null.
     */
    public ArrayList<QuestionCity> results;
    /**
     * Optional; taps are ignored while it is null.
     */
    public ResultSelectListener listener;
    
    public SearchResultAdapter(Context context, ArrayList<QuestionCity> results) {
        this.context = context;
        this.results = results;
    }
    
    public int getCount() {
        return results == null ? 0 : results.size();
    }
    
    public Object getItem(int position) {
        return results == null ? null : results.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    public static final class SearchResultHolder {
        public TextView nameView;
    }
    
    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        SearchResultHolder holder;
        // A null view means a new row is inflated and its holder stored; otherwise the holder
        // comes from the tag set here.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.cp_item_search_result_listview, arg2, false);
            holder = new SearchResultHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_item_result_listview_name);
            view.setTag(holder);
        } else {
            holder = (SearchResultHolder) view.getTag();
        }
        
        // Replaced on each bind, so a row reused for position 4 reports results.get(4) rather than
        // its old position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onSelected(results.get(position));
                }
            }
        });
        
        holder.nameView.setText(results.get(position).getGroupname());
        return view;
    }
    
    public interface ResultSelectListener {
        void onSelected(QuestionCity city);
    }
}
