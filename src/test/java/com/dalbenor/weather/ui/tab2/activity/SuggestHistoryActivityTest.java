/*
 * Opens the advice history screen, checks its row count and one bound row's title, then taps that
 * row and builds the detail activity from the intent it starts. Unlike the backend tests nearby,
 * it extends no base class and signs no one in.
 */
package com.dalbenor.weather.ui.tab2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Historical farm advice and its detail page. */
@RunWith(RobolectricTestRunner.class)
public class SuggestHistoryActivityTest {

    /** The history lists its advice rows; tapping one opens the detail page. */
    @Test
    public void listsAdviceAndOpensTheDetail() {
        SuggestHistoryActivity history = Robolectric.buildActivity(SuggestHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_history);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(11, adapter.getItemCount());
        // Row 10 is bound into a fresh holder with a throwaway parent instead of going through
        // layout, so its title can be read without scrolling.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(history), adapter.getItemViewType(10));
        adapter.bindViewHolder(row, 10);
        assertEquals("柑橘处于果实膨大期，需水较多，10", ((TextView) row.itemView.findViewById(R.id.tv_home_title)).getText().toString());

        row.itemView.performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(SuggestHistoryInfoActivity.class.getName(), next.getComponent().getClassName());
        // Building the detail activity from the started intent checks that setup completes with
        // the extras the row passed.
        Robolectric.buildActivity(SuggestHistoryInfoActivity.class, next).setup();
    }
}
