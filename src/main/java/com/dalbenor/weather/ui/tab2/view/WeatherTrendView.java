/*
 * Draws a horizontally scrollable temperature chart with one column per forecast item, fed by
 * either daily or hourly data. setDayDatas or setHourDatas clears the items and icon cache, builds
 * DayForecastItem rows, widens the data's temperature range by 3 degrees on each side, sizes the
 * columns and starts one IconLoaderTask thread per icon key. onDraw maps each visible item's
 * temperatures into the chart area, strokes the high line (in day mode also the low line and
 * vertical connectors), then draws dots, temperature labels and icons. Drags go through
 * ChartGestureListener, which changes scrollX, and onDraw applies scrollX as a canvas translation.
 */
package com.dalbenor.weather.ui.tab2.view;

import loader.IconLoaderTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.norsarel.libnetwork.model.FarmDayYb;
import com.norsarel.libnetwork.model.FarmHourYb;
import com.google.gson.Gson;
import com.dalbenor.weather.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import com.dalbenor.lib_base.util.Tips;

public class WeatherTrendView extends View {

    /**
     * Static, so every instance shares it; onDraw and onSizeChanged overwrite it from the current
     * height, and the initial value only holds until then.
     */
    public static int lowIconY = 660;
    /**
     * Static and shared like lowIconY; onDraw recomputes it on every frame from verticalPadding
     * and textSize.
     */
    public static int highIconY = 300;
    /**
     * Raw list that only ever receives DayForecastItem objects; onDraw casts each element back to
     * that type.
     */
    public final java.util.ArrayList items = new ArrayList<>();
    /**
     * Keys are icon URLs. The setters store each URL as its own value, and drawIconWithLabel draws
     * an entry only when its value is a Bitmap or a Drawable. It is a concurrent map because
     * loadIcons hands this view to background threads.
     */
    public final ConcurrentHashMap<String, Object> imageCache = new ConcurrentHashMap<>();
    /**
     * Reset to 0 by both data setters.
     */
    public final AtomicInteger loadCounter = new AtomicInteger(0);
    public Paint lowLinePaint;
    public Paint textPaint;
    public int pointRadius;
    public int columnWidth;
    public int iconSize;
    /**
     * Horizontal content offset in pixels, kept within 0..maxScrollX by onScroll and the setters.
     */
    public float scrollX;
    /**
     * Number of columns that fit in the view width; it also sets the item count below which touch
     * scrolling is switched off.
     */
    public int visibleCount;


    public Paint highLinePaint;
    public Paint gridPaint;
    public int verticalPadding;
    public int chartHeight;
    public int textSize;
    /**
     * Content width minus view width. For example, 10 items with a 1080 px view give 180 px
     * columns and 1800 - 1080 = 720.
     */
    public int maxScrollX;

    public GestureDetector gestureDetector;
    public OverScroller scroller;

    /**
     * Top of the temperature scale. Its default of 50 is replaced by the data's highest value plus
     * 3 once data is set.
     */
    public float maxTemp;
    public float minTemp;

    public Paint highDotPaint;
    public Paint lowDotPaint;

    public boolean hourMode;

    public WeatherTrendView(Context context) {
        this(context, null);
    }

    public WeatherTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public WeatherTrendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 关键：确保硬件加速开启
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // iconSize and textSize are converted from dp, while pointRadius, verticalPadding and the
        // stroke widths stay in raw pixels.
        iconSize = Tips.dp2px(24);
        pointRadius = 8;
        textSize = Tips.dp2px(15);
        scrollX = 0;
        maxScrollX = 0;
        visibleCount = 6;
        hourMode = false;


        verticalPadding = 30;
        columnWidth = 0;
        chartHeight = 0;


        maxTemp = 50;
        minTemp = -30;

        // Created with a decelerating interpolator. It is read by computeScroll and stopped in
        // onDown.
        scroller = new OverScroller(getContext(), new DecelerateInterpolator());

        highLinePaint = new Paint();
        highLinePaint.setColor(Color.parseColor("#FF9800")); // 橙色
        highLinePaint.setStyle(Paint.Style.STROKE);
        highLinePaint.setStrokeWidth(4);
        highLinePaint.setAntiAlias(true);


        lowLinePaint = new Paint();
        lowLinePaint.setColor(Color.parseColor("#03A9F4")); // 蓝色
        lowLinePaint.setStyle(Paint.Style.STROKE);
        lowLinePaint.setStrokeWidth(4);
        lowLinePaint.setAntiAlias(true);

        highDotPaint = new Paint();
        highDotPaint.setColor(Color.parseColor("#FF9800"));
        highDotPaint.setStyle(Paint.Style.FILL);
        highDotPaint.setAntiAlias(true);

        lowDotPaint = new Paint();
        lowDotPaint.setColor(Color.parseColor("#03A9F4"));
        lowDotPaint.setStyle(Paint.Style.FILL);
        lowDotPaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2);
        // Dashed connector lines: 5 px drawn, then 5 px skipped.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        gridPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        // 手势监听器
        gestureDetector = new GestureDetector(getContext(), new ChartGestureListener());
    }





    /**
     * Takes the cache size once as the total, then starts one thread per key. With an empty cache,
     * no thread is started.
     */
    public final void loadIcons() {

        final int totalIcons = imageCache.size();
        Log.e("mtj", "开始天气图标下载任务：" + totalIcons);
        for (String url : imageCache.keySet()) {

            new Thread(new IconLoaderTask(this, url, totalIcons)).start();
        }
    }


    /**
     * For a high icon, the centre is moved down 50 px before the label baseline is worked out.
     * With halfSize 36 and textSize 45, centerY 300 becomes 350 and the label sits at 350 - 36 -
     * 45 + 60 = 329. A low label sits at centerY + 36 + 45 - 10.
     */
    public final void drawIconWithLabel(Canvas canvas, String imgUrl, String labelText, int centerX, int centerY, boolean isHigh) {

        int drawSize = iconSize;
        int halfSize = drawSize / 2;
        int textY;
        if (isHigh) {
            centerY += 50;
            textY = centerY - halfSize - textSize + 60;
        } else {
            textY = centerY + halfSize + textSize - 10;
        }

        // An empty URL draws the warning placeholder resource instead. A non-empty URL whose cache
        // value is still its string draws nothing.
        if (!TextUtils.isEmpty(imgUrl)) {
            try {
                Object icon = imageCache.get(imgUrl);
                if (icon instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) icon;
                    // A Bitmap is drawn at its own pixel size with its top-left corner at the box
                    // corner. Only Drawables are scaled to the iconSize box.
                    canvas.drawBitmap(bitmap, centerX - halfSize, centerY - halfSize, highDotPaint);
                } else if (icon instanceof Drawable) {

                    Drawable drawable = (Drawable) icon;
                    drawable.setBounds(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize);
                    drawable.draw(canvas);
                }
            } catch (Exception ignored) {
            }
        } else {

            Drawable placeholder = getResources().getDrawable(R.drawable.icon_quick_ask_warning);
            if (placeholder != null) {
                placeholder.setBounds(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize);
                placeholder.draw(canvas);
            }
        }

        // The constructor sets label to empty, so for those items no text is drawn here.
        if (!TextUtils.isEmpty(labelText)) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(labelText, centerX, textY, textPaint);
        }
    }


    @Override
    public final void computeScroll() {

        // While an OverScroller animation runs, its current X is copied into scrollX, and the view
        // is redrawn only when that value changed.
        if (scroller.computeScrollOffset()) {
            final int currentX = scroller.getCurrX();
            if (scrollX != currentX) {
                scrollX = currentX;
                //更新距离
                invalidate();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // With no items there is nothing to draw. This also skips the divisions by columnWidth
        // below.
        if (items.isEmpty()) {
            return;
        }
        // Hour mode leaves room for one icon row plus 10 px, and day mode for two icon rows plus
        // 20 px. The value is recomputed on every frame from the current height.
        if (hourMode) {
            // 小时模式
            chartHeight = getHeight() - verticalPadding * 2 - iconSize - 3 * textSize - 30 - 10;
        } else {
            chartHeight = getHeight() - verticalPadding * 2 - iconSize * 2 - 3 * textSize - 30 - 20;
        }

        canvas.save();
        canvas.translate(-scrollX, 0);


        // Example: columnWidth 180, width 1080 and scrollX 400 give first = 2 and last = 1480 /
        // 180 + 1 = 9, clamped to items.size() - 1.
        int firstVisibleIndex = (int) (scrollX / columnWidth);
        int lastVisibleIndex = (int) ((scrollX + getWidth()) / columnWidth) + 1;
        lastVisibleIndex = Math.min(lastVisibleIndex, items.size() - 1);

        // One extra column is drawn on each side, so line segments that run to a point just off
        // screen are still drawn.
        int startIndex = Math.max(0, firstVisibleIndex - 1);
        int endIndex = Math.min(items.size() - 1, lastVisibleIndex + 1);


        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);


        // The second text row sits 80 px below the first, because weekY adds 60 and the drawText
        // call adds 20.
        int dateY = verticalPadding + textSize + 30;
        int weekY = dateY + 30 + 30;

        for (int i = startIndex; i <= endIndex; i++) {
            DayForecastItem item = (DayForecastItem) items.get(i);
            int x = i * columnWidth + columnWidth / 2;

            canvas.drawText(item.date, x, dateY, textPaint);
            canvas.drawText(item.time, x, weekY + 20, textPaint);
        }

        highIconY = verticalPadding + textSize * 2 + 30 + 30;
        lowIconY = getHeight() - iconSize / 2;


        // Temperatures map linearly into the chart, with maxTemp at chartTop. Example: maxTemp 31,
        // minTemp 7 and high 25 give a ratio of 6 / 24 = 0.25, which is 200 px below chartTop when
        // chartHeight is 800.
        float tempRange = maxTemp - minTemp;
        int chartTop = highIconY + iconSize + 10 + 30;


        Path highPath = new Path();
        Path lowPath = new Path();

        // 存储点位置
        java.util.ArrayList<ChartPoint> highPoints = new ArrayList<>();
        java.util.ArrayList<ChartPoint> lowPoints = new ArrayList<>();


        for (int i = startIndex; i <= endIndex; i++) {
            DayForecastItem item = (DayForecastItem) items.get(i);
            int centerX = i * columnWidth + columnWidth / 2;


            float highRatio = (maxTemp - item.highTemp) / tempRange;
            int highY = (int) (highRatio * chartHeight) + chartTop;


            float lowRatio = (maxTemp - item.lowTemp) / tempRange;
            int lowY = (int) (lowRatio * chartHeight) + chartTop;


            // An empty point list marks the first visible column, where both paths must start with
            // moveTo before any lineTo.
            if (highPoints.isEmpty()) {
                highPath.moveTo(centerX, highY);
                lowPath.moveTo(centerX, lowY);
            } else {
                highPath.lineTo(centerX, highY);
                lowPath.lineTo(centerX, lowY);
            }

            highPoints.add(new ChartPoint(centerX, highY));
            lowPoints.add(new ChartPoint(centerX, lowY));

            // In hour mode low equals high, because setHourDatas passes the same temperature
            // twice, so connectors and the low line would add nothing.
            if (!hourMode) {
                canvas.drawLine(centerX, highY, centerX, lowY, gridPaint);
            }

        }

        canvas.drawPath(highPath, highLinePaint);
        if (!hourMode) {
            canvas.drawPath(lowPath, lowLinePaint);

        }

        for (ChartPoint pt : highPoints) {
            canvas.drawCircle(pt.pointX, pt.pointY, pointRadius, highDotPaint);
        }

        if (!hourMode) {
            for (ChartPoint pt : lowPoints) {
                canvas.drawCircle(pt.pointX, pt.pointY, pointRadius, lowDotPaint);

            }
        }


        // Point i belongs to item startIndex + i, since both point lists were filled in the same
        // order starting at startIndex.
        for (int i = 0; i < highPoints.size(); i++) {
            DayForecastItem item = (DayForecastItem) items.get(startIndex + i);
            ChartPoint highPt = (ChartPoint) highPoints.get(i);
            textPaint.setColor(Color.parseColor("#FF9800"));
            // The high temperature is drawn 15 px above its dot, and its icon is drawn in the same
            // column at the shared highIconY row.
            canvas.drawText(item.highTemp + "°", highPt.pointX, highPt.pointY - 15, textPaint);
            drawIconWithLabel(canvas, item.dayIcon, item.label, highPt.pointX, highIconY, true);

            if (!hourMode) {

                ChartPoint lowPt = (ChartPoint) lowPoints.get(i);
                textPaint.setColor(Color.parseColor("#03A9F4"));
                // The low temperature is drawn below its dot, offset by 15 px plus one text height
                // so the text clears the dot.
                canvas.drawText(item.lowTemp + "°", lowPt.pointX, lowPt.pointY + 15 + textSize, textPaint);

                // The night icon is skipped when empty, which is always the case for hourly items.
                if (!TextUtils.isEmpty(item.nightIcon)) {
                    drawIconWithLabel(canvas, item.nightIcon, item.label, lowPt.pointX, lowIconY, false);
                }

            }

        }

        // Restores the state saved before the scroll translation, so later drawing by the
        // framework is not shifted.
        canvas.restore();
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        if (!items.isEmpty()) {
            // Columns are the width divided by visibleCount. Setting data before layout leaves
            // columnWidth at 0 until this runs.
            columnWidth = w / visibleCount;
            // 计算最大可滚动距离
            int totalContentWidth = items.size() * columnWidth;
            maxScrollX = Math.max(0, totalContentWidth - w);
        } else {
            maxScrollX = 0;
        }


        // Uses the day-mode formula, but onDraw recomputes chartHeight for the current mode on
        // each frame.
        chartHeight = h - verticalPadding * 2 - iconSize * 2 - 3 * textSize - 30 - 20;

        // 更新底部图标位置
        lowIconY = h - iconSize / 2;

    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // When every item fits on screen, returning false leaves the gesture to the parent.
        if (items.size() <= visibleCount) {
            return false;
        }

        // Stops the parent from stealing the gesture. onScroll gives control back for vertical
        // drags or at the scroll ends.
        getParent().requestDisallowInterceptTouchEvent(true);
        gestureDetector.onTouchEvent(event);

        event.getAction();

        // Always consumes the event once scrolling is possible, so the detector keeps receiving
        // the whole gesture.
        return true;
    }

    /**
     * 设置天气数据
     */
    public void setDayDatas(List<FarmDayYb> dayDatas) {
        hourMode = false;
        items.clear();

        // Cached Bitmaps are recycled before the cache is cleared, and the icons are loaded again
        // by loadIcons at the end.
        for (Object value : imageCache.values()) {
            if (value instanceof Bitmap) {
                ((Bitmap) value).recycle();

            }
        }
        imageCache.clear();
        loadCounter.set(0);


        if (dayDatas != null && !dayDatas.isEmpty()) {
            Log.e("mtj", "" + new Gson().toJson(dayDatas));

            java.util.ArrayList<Float> maxTemps = new ArrayList<>();
            java.util.ArrayList<Float> minTemps = new ArrayList<>();

            // 处理每日数据
            for (int i = 0; i < dayDatas.size(); i++) {
                // A row whose temperature fails to parse is logged and left out, because
                // parseFloat throws before the item is added.
                try {
                    FarmDayYb dayData = dayDatas.get(i);


                    float high = Float.parseFloat(dayData.getMaxtemp());
                    float low = Float.parseFloat(dayData.getMintemp());

                    maxTemps.add(high);
                    minTemps.add(low);

                    DayForecastItem item = new DayForecastItem(dayData.getDay(), dayData.getTime(), high, low, dayData.getTianqiimg(), dayData.getYjtianqiimg());
                    items.add(item);


                    // Duplicate URLs are cached only once. A null URL makes ConcurrentHashMap
                    // throw here, after the item has already been added, and the catch logs it.
                    if (!imageCache.containsKey(dayData.getTianqiimg())) {
                        imageCache.put(dayData.getTianqiimg(), dayData.getTianqiimg());
                    }

                    if (!imageCache.containsKey(dayData.getYjtianqiimg())) {
                        imageCache.put(dayData.getYjtianqiimg(), dayData.getYjtianqiimg());
                    }


                } catch (Exception e) {
                    Log.e("mtj", "" + e.getMessage());
                }

            }


            // If every row failed, the fallback subtracts 3 and the lines below add it back, so
            // the old range stays. Example: highs of 20 to 28 and lows of 10 to 15 give a scale
            // from 31 down to 7.
            float maxHigh = maxTemps.isEmpty() ? maxTemp - 3 : Collections.max(maxTemps);
            float maxLow = minTemps.isEmpty() ? minTemp + 3 : Collections.min(minTemps);

            maxTemp = maxHigh + 3;
            minTemp = maxLow - 3;
        }


        // Before layout the width is 0. Column sizing then waits for onSizeChanged, and scrollX is
        // only clamped here.
        if (getWidth() > 0) {
            columnWidth = getWidth() / visibleCount;
            // (items - visibleCount) * columnWidth matches onSizeChanged's total-minus-width
            // value, except for the remainder lost when the width is divided.
            maxScrollX = Math.max(0, (items.size() - visibleCount) * columnWidth);
            scrollX = Math.min(scrollX, maxScrollX);

        }
        loadIcons();

    }

    /**
     * 设置小时数据
     */
    public void setHourDatas(List<FarmHourYb> hourDatas) {

        hourMode = true;
        items.clear();

        for (Object value : imageCache.values()) {
            if (value instanceof Bitmap) {
                ((Bitmap) value).recycle();

            }
        }
        imageCache.clear();
        loadCounter.set(0);


        if (hourDatas != null && !hourDatas.isEmpty()) {

            Log.e("mtj", "" + new Gson().toJson(hourDatas));

            java.util.ArrayList<Float> temps = new ArrayList<>();


            for (int i = 0; i < hourDatas.size(); i++) {
                try {
                    FarmHourYb thours = hourDatas.get(i);

                    float tempdata = Float.parseFloat(thours.getTemp());


                    temps.add(tempdata);

                    // An hourly item reuses the daily fields: the time string as date, the weather
                    // text as time, the same temperature as both high and low, and an empty night
                    // icon.
                    DayForecastItem item = new DayForecastItem(thours.getTimeStr(), thours.getTqqk(), tempdata, tempdata, thours.getFloorImg(), "");
                    items.add(item);


                    if (!imageCache.containsKey(thours.getFloorImg())) {
                        imageCache.put(thours.getFloorImg(), thours.getFloorImg());

                    }

                } catch (Exception e) {

                    Log.e("mtj", "" + e.getMessage());

                }

            }


            // As in setDayDatas, an empty list keeps the previous range unchanged. Otherwise the
            // scale runs from 3 degrees below the coldest hour to 3 above the warmest.
            float maxTemp1 = temps.isEmpty() ? maxTemp - 3 : Collections.max(temps);

            float minTemp1 = temps.isEmpty() ? minTemp + 3 : Collections.min(temps);


            maxTemp = maxTemp1 + 3;
            minTemp = minTemp1 - 3;
        }

        if (getWidth() > 0) {
            columnWidth = getWidth() / visibleCount;

            maxScrollX = Math.max(0, (items.size() - visibleCount) * columnWidth);
            scrollX = Math.min(scrollX, maxScrollX);

        }

        loadIcons();

    }

    /**
     * One chart column's data. label starts empty, and dayIcon and nightIcon are the cache keys
     * that drawIconWithLabel looks up.
     */
    public static final class DayForecastItem {
        public String date;
        public String time;
        public float highTemp;
        public float lowTemp;
        public String label;
        public String dayIcon;
        public String nightIcon;

        /**
         * 天气数据项
         */
        public DayForecastItem(String date, String time, float highTemp, float lowTemp, String dayIcon, String nightIcon) {
            this.date = date;
            this.time = time;
            this.highTemp = highTemp;
            this.lowTemp = lowTemp;
            label = "";
            this.dayIcon = dayIcon;
            this.nightIcon = nightIcon;
        }
    }

    /**
     * Pixel position of a line vertex in scrolled content coordinates, kept so that the dots and
     * labels can be drawn after the paths.
     */
    public static final class ChartPoint {
        public int pointX;
        public int pointY;

        public ChartPoint(int pointX, int pointY) {
            this.pointX = pointX;
            this.pointY = pointY;
        }
    }

    /**
     * Turns horizontal drags into changes of scrollX. It tracks lastX itself and does not use the
     * detector's distanceX.
     */
    public final class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
        public float lastX;

        @Override
        public final boolean onDown(MotionEvent event) {

            // Returning true from onDown is what makes GestureDetector go on to report scroll
            // events. Touching also stops any running scroller animation.
            lastX = event.getX();
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            return true;
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            float deltaX = e2.getX() - lastX;
            lastX = e2.getX();

            // A drag counts as horizontal when its finger movement exceeds the vertical distance.
            // Dragging right lowers scrollX, and the result is clamped to 0..maxScrollX.
            if (Math.abs(deltaX) > Math.abs(distanceY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                float newScrollX = scrollX - deltaX;
                newScrollX = Math.max(0, Math.min(newScrollX, maxScrollX));
                if (newScrollX != scrollX) {
                    scrollX = newScrollX;
                    invalidate();
                } else {
                    // At either scroll end the clamp leaves scrollX unchanged, so the parent is
                    // allowed to intercept again.
                    getParent().requestDisallowInterceptTouchEvent(false);

                }
                return true;

            }

            getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are not handled, so the view stops where the drag ended.
            return false;
        }
    }

}
