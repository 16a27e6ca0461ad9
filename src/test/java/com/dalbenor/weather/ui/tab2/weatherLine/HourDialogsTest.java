/*
 * Shows the sun and temperature dialogs in a bare activity, both fed the same three hourly samples
 * from hours(), and checks what they draw. LEGACY graphics mode lets the canvas shadow record each
 * drawn text, which the temperature test reads back in order.
 */
package com.dalbenor.weather.ui.tab2.weatherLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.dalbenor.weather.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.norsarel.libnetwork.model.FarmEveryTimeModel;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.hb.tbm.Screens;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The 24-hour temperature and 12-hour sun dialogs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HourDialogsTest {

    /**
     * Three samples in time order 08:00, 09:00 and 10:00 with values 23.7, -0.5 and 4; the
     * fraction and the negative value show how the temperature dialog turns values into whole
     * degrees.
     */
    private static ArrayList<FarmEveryTimeModel> hours() {
        ArrayList<FarmEveryTimeModel> list = new ArrayList<>();
        list.add(new FarmEveryTimeModel(23.7f, null, "08:00", 0));
        list.add(new FarmEveryTimeModel(-0.5f, null, "09:00", 0));
        list.add(new FarmEveryTimeModel(4f, null, "10:00", 0));
        return list;
    }

    /** The sun dialog draws one bar per hour at its value, labelled with the hour; close dismisses it. */
    @Test
    public void sunDialogChartsEachHour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Sun12HourDialog dialog = new Sun12HourDialog(activity);
        dialog.setDataList(hours());
        dialog.show();

        BarChart chart = dialog.findViewById(R.id.mBarChartSun);
        BarData data = chart.getData();
        assertEquals(3, data.getEntryCount());
        // The third sample's value 4 becomes its bar height unchanged.
        assertEquals(4f, data.getDataSetByIndex(0).getEntryForIndex(2).getY(), 0f);
        // Bars are placed from x = 1, so entry index 2 sits at x = 3.
        assertEquals(3f, data.getDataSetByIndex(0).getEntryForIndex(2).getX(), 0f);
        // The x-axis formatter maps value 2 to the second sample's time "09:00", so x = n is
        // labelled with sample n.
        assertEquals("09:00", chart.getXAxis().getValueFormatter().getFormattedValue(2f));

        // Tapping the text "关闭" must dismiss the dialog.
        Screens.tap(dialog, "关闭");
        assertFalse(dialog.isShowing());
    }

    /** The temperature dialog draws each hour's whole degrees and time on its curve. */
    @Test
    public void temperatureDialogDrawsWholeDegrees() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Temperature24HourDialog dialog = new Temperature24HourDialog(activity);
        dialog.setDataList(hours());
        dialog.show();
        assertTrue(dialog.isShowing());

        View curve = dialog.findViewById(R.id.mDialogChatView);
        // An explicit layout gives the curve a 600 by 300 size matching the bitmap before it is
        // drawn.
        curve.layout(0, 0, 600, 300);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888));
        curve.draw(canvas);
        StringBuilder drawn = new StringBuilder();
        // Each drawText call on the canvas is recorded; the loop joins the texts with '|' in draw
        // order.
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            drawn.append(shadowOf(canvas).getDrawnTextEvent(i).text).append('|');
        }
        // 23.7 is drawn as 23° and -0.5 as 0°, so degrees are cut toward zero (rounding would give
        // 24°); each value is drawn before its time label.
        assertEquals("23°|08:00|0°|09:00|4°|10:00|", drawn.toString());
    }
}
