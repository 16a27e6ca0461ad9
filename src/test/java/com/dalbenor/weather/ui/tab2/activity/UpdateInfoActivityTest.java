/*
 * Drives the crop-info editor through its three pickers and checks the Triple it returns under
 * "info" when backed out. pick opens a picker by its label and finds the wheel and the 确定 button
 * by walking the content view tree with find. It reports a value change straight to the wheel's
 * listener before confirming.
 */
package com.dalbenor.weather.ui.tab2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.dalbenor.weather.R;
import com.hb.tbm.Screens;
import kotlin.Triple;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The crop-info editor (/act/tab2/update/info). */
@RunWith(RobolectricTestRunner.class)
public class UpdateInfoActivityTest {

    /** The three pickers fill crop stage, category and suitability, returned as a Triple on back. */
    @Test
    public void pickersFillTheTripleReturnedOnBack() {
        UpdateInfoActivity edit = Robolectric.buildActivity(UpdateInfoActivity.class).setup().get();
        // Indexes 1, 2 and 0 give 苗期2, 三类苗 and 适宜, the values read back below.
        pick(edit, "生育期", 1);
        pick(edit, "苗情", 2);
        pick(edit, "适宜度", 0);
        assertEquals("苗期2", ((TextView) edit.findViewById(R.id.tvDes1)).getText().toString());
        assertEquals("三类苗", ((TextView) edit.findViewById(R.id.tvDes2)).getText().toString());
        edit.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(new Triple<>("苗期2", "三类苗", "适宜"), shadowOf(edit).getResultIntent().getSerializableExtra("info"));
    }

    /** Backing out without picking still returns RESULT_OK with empty values. */
    @Test
    public void backWithoutPickingReturnsEmptyValues() {
        UpdateInfoActivity edit = Robolectric.buildActivity(UpdateInfoActivity.class).setup().get();
        edit.onBackPressed();
        assertEquals(new Triple<>("", "", ""), shadowOf(edit).getResultIntent().getSerializableExtra("info"));
    }

    /** Taps the row showing label and confirms the picker's option at index. */
    public static void pick(Activity activity, String label, int index) {
        Screens.tap(activity, label);
        ViewGroup content = activity.findViewById(android.R.id.content);
        NumberPicker wheel = find(content, NumberPicker.class, null);
        // The listener is called directly with old value 0 and the new index, because
        // NumberPicker.setValue does not notify it.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, index);
        find(content, TextView.class, "确定").performClick();
    }

    /**
     * Searches depth-first, parent before children, and returns the first view of type whose text
     * equals text. A null text matches any view of that type; a non-null text is read only through
     * TextView.
     */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing under v matches, and pick would then fail with a
        // NullPointerException.
        return null;
    }
}
