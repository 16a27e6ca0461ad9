/*
 * Draws one filled circle per page in a row, with the circle at currentPage in the selected colour
 * and the rest in the unselected colour. Radius and spacing are converted from dp in the
 * constructor. onMeasure sizes the view to fit the dots exactly and ignores the width spec.
 * refreshVisibility clamps currentPage below pageCount and hides the view when there are fewer
 * than two pages. onDraw reads the height saved by onMeasure to centre the dots vertically.
 */
package com.dalbenor.weather.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dalbenor.weather.R;

public class Vp2IndicatorView extends View {
    // 小点半径
    public int dotRadius = 0;
    // 小点间距
    public int dotSpacing;

    // 小点总数
    public int pageCount = 0;

    // 当前位置
    public int currentPage = 0;
    public Paint unselectedPaint, selectedPaint;

    public ColorStateList selectedColor;
    public ColorStateList unselectedColor;
    public int viewHeight;
    public int totalWidth;
    /**
     * Context.getColorStateList(int) needs API 23, hence the annotation on every constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public Vp2IndicatorView(Context context) {
        this(context, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public Vp2IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public Vp2IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedColor = getContext().getColorStateList(R.color.white);
        unselectedColor = getContext().getColorStateList(R.color.indicator_unselect_color);
        dotSpacing = dpToPx(4);
        dotRadius = dpToPx(1.5f);
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        // Falls back to grey and red if a colour list cannot be resolved.
        unselectedPaint.setColor(unselectedColor == null ? Color.GRAY : unselectedColor.getDefaultColor());
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor == null ? Color.RED : selectedColor.getDefaultColor());
        new RectF();
        refreshVisibility();
    }


    public final void refreshVisibility() {
        // With pageCount 0 this sets currentPage to -1, so no dot matches it in onDraw.
        if (currentPage >= pageCount) {
            currentPage = pageCount - 1;
        }

        // Zero or one page hides the view and frees its space, since a single dot carries no
        // position information.
        setVisibility(pageCount <= 1 ? View.GONE : View.VISIBLE);
    }

    public final int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 1.5dp at density 2 gives 3.5,
        // which becomes 3, and at density 3 it gives 5.0, which becomes 5.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division runs before the float conversion, so a height of 7 gives 3, not 3.5.
        float midY = viewHeight / 2;
        for (int i = 0; i < pageCount; i++) {
            // Each dot takes 2r plus the spacing before it, and cx is its centre. With r = 3 and
            // spacing = 8, the centres are 3, 17 and 31.
            float cx = dotSpacing * i + (2 * i + 1) * dotRadius;
            Paint paint = i == currentPage ? selectedPaint : unselectedPaint;
            canvas.drawCircle(cx, midY, dotRadius, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heigt = MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);
        // Exact width for all dots and the gaps between them: 3 pages with r = 3 and spacing = 8
        // give 18 + 16 = 34.
        totalWidth = dotRadius * 2 * pageCount + dotSpacing * (pageCount - 1);
        // Uses the height spec's size whatever its mode, raised to at least one dot diameter.
        viewHeight = Math.max(heigt, dotRadius * 2);
        setMeasuredDimension(totalWidth, viewHeight);
    }
}
