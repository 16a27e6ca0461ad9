/*
 * Draws the temperature curve itself in onDraw from the list given to setData. Each draw finds the
 * lowest and highest temperature, splits the content width into equal columns, and maps each
 * temperature into the band between two text heights below the top padding and two above the
 * bottom padding. Then it draws a dot, the temperature text and the time for each point, and
 * strokes the connecting path last.
 */
package com.dalbenor.weather.ui.tab2.weatherLine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Temperature curve over the hours: one column per WeatherBean across the view's width, a line
 * through the temperatures (scaled between the lowest and highest), a dot and the temperature text
 * at each point and the time under each column.
 */
public class MiuiWeatherView extends View {
    /**
     * Owned by the view: setData copies entries in, so later changes to the caller's list are not
     * drawn.
     */
    private final List<WeatherBean> data = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MiuiWeatherView(Context context) {
        this(context, null);
    }

    public MiuiWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiuiWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes below are given in dp and multiplied by density into pixels.
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.rgb(43, 181, 104));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.rgb(43, 181, 104));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Replaces the shown hours. */
    public void setData(List<WeatherBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData gives at least one entry.
        if (data.isEmpty()) {
            return;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (WeatherBean bean : data) {
            min = Math.min(min, bean.temperature);
            max = Math.max(max, bean.temperature);
        }
        float textHeight = textPaint.getTextSize();
        float left = getPaddingLeft();
        // For example, a width of 600 px with no padding and 6 entries gives 100 px columns.
        float columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) data.size();
        // Two text heights are kept above the curve for the temperature labels and two below it
        // for the time row.
        float top = getPaddingTop() + textHeight * 2;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2;
        // At least 1, so equal temperatures do not divide by zero; they then all sit on the bottom
        // line.
        float range = Math.max(1, max - min);

        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            WeatherBean bean = data.get(i);
            // Centre of column i: with 100 px columns, i = 2 gives x = 250.
            float x = left + columnWidth * (i + 0.5f);
            // Higher temperatures are placed higher; with min 10 and max 20, a value of 15 lands
            // halfway between bottom and top.
            float y = bottom - (bean.temperature - min) / range * (bottom - top);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * density, dotPaint);
            // The label sits above the dot, offset by 0.6 of the text size.
            canvas.drawText(bean.temperatureStr, x, y - textHeight * 0.6f, textPaint);
            if (bean.time != null) {
                // Times share one baseline at the bottom; entries without a time leave that slot
                // empty.
                canvas.drawText(bean.time, x, getHeight() - getPaddingBottom() - textHeight * 0.5f, textPaint);
            }
        }
        // Stroked after the loop, so the line is painted over the dots and labels.
        canvas.drawPath(path, linePaint);
    }
}
