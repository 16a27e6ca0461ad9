/*
 * Hosts the market fragment in a bare AppCompatActivity, since no screen of the app adds it, then
 * checks its list. Position 0 is a header that holds three nested lists, and the positions after
 * it are market rows. Rows of the outer list are read after forcing a measure and layout. Rows of
 * the nested lists are read by creating and binding a view holder directly.
 */
package com.dalbenor.weather.ui.tab4;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The market home shows its header sections and the market titles (nothing in the app hosts it). */
@RunWith(RobolectricTestRunner.class)
public class Tab4FragmentTest {

    /**
     * Forces an exact 1080 by 5000 measure and layout so the list creates holders;
     * findViewHolderForAdapterPosition returns null for a position not laid out, and the call then
     * fails with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        View row = row(list, position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Creates a holder of the position's view type and binds it without any layout, so it works on
     * nested lists whatever their size.
     */
    private static String bound(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHeaderSectionsAndMarketTitles() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Tab4Fragment fragment = new Tab4Fragment();
        // commitNow attaches the fragment at once, and idling the main looper runs its posted work
        // before the list is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView list = fragment.getBinding().mRv;
        // Five items: the header at 0 and market rows at 1 through 4.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("油菜籽", text(list, 1, R.id.tv_home_title));
        assertEquals("苹果", text(list, 4, R.id.tv_home_title));

        // The header must be laid out for its nested lists to be found inside it.
        View header = row(list, 0);
        RecyclerView opts = header.findViewById(R.id.mRvOpts);
        RecyclerView funs = header.findViewById(R.id.mRvFunction);
        RecyclerView dynamics = header.findViewById(R.id.mRvDynamic);
        assertEquals(6, opts.getAdapter().getItemCount());
        assertEquals("稻谷", bound(opts, 0, R.id.tv_opts_title));
        assertEquals(4, funs.getAdapter().getItemCount());
        assertEquals("劳务市场", bound(funs, 3, R.id.tv_fun_title));
        assertEquals("松树菌", bound(dynamics, 0, R.id.tv_tab4_name));
    }
}
