/*
 * Lays out banner indicator dots in a horizontal, centred LinearLayout. The normal dot width is
 * 8dp and the selected width is 16dp. Each IndicatorDot owns a plain View whose background is a
 * rounded-rectangle ShapeDrawable, 8dp by 3dp with a 3dp right margin. Its colour and layout width
 * can be changed afterwards. The width getter and setter read and write the dot's layout params,
 * so width changes go through layout.
 */
package com.dalbenor.weather.widget.banner;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dalbenor.weather.R;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;

/**
 * Banner 底部圆点指示视图
 */
public class BannerIndicatorView extends LinearLayout {


    public final ArrayList<IndicatorDot> dots = new ArrayList();
    public int dotWidth;
    /**
     * Twice the normal dot width, both converted from dp when the view is created.
     */
    public int selectedDotWidth;
    public AnimatorSet inAnimator;
    public AnimatorSet outAnimator;

    public BannerIndicatorView(Context context) {
        this(context, null);
    }

    public BannerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.dotWidth = ScreenUtil.dip2px(8f);
        this.selectedDotWidth = ScreenUtil.dip2px(16f);

    }

    /**
     * Pairs a dot view with the drawable used as its background, so colour changes can reach the
     * paint directly.
     */
    public static final class IndicatorDot {

        public final View dotView;
        public final ShapeDrawable dotDrawable;

        public IndicatorDot(Context context) {

            this.dotView = new View(context);
            int radius = ScreenUtil.dip2px(1.5f);
            // Eight values give an x and y radius for each of the four corners. With null inset
            // arguments the shape is solid. A 1.5dp radius on a 3dp-high dot rounds its ends
            // completely.
            RoundRectShape shape = new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null);
            this.dotDrawable = new ShapeDrawable(shape);
            this.dotDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            this.dotDrawable.getPaint().setAntiAlias(true);
            this.dotDrawable.getPaint().setColor(context.getResources().getColor(R.color.community_banner_normal_color));
            // Inside this class, LayoutParams resolves to LinearLayout.LayoutParams, which
            // setWidth relies on when it casts.
            LayoutParams layoutParams = new LayoutParams(
                    ScreenUtil.dip2px(8f), ScreenUtil.dip2px(3f));
            layoutParams.gravity = Gravity.CENTER;
            // The right margin provides the 3dp gap between neighbouring dots.
            layoutParams.rightMargin = ScreenUtil.dip2px(3f);
            this.dotView.setLayoutParams(layoutParams);
            this.dotView.setBackground(this.dotDrawable);

        }

        public final void setDotColor(int color) {
            this.dotDrawable.getPaint().setColor(color);
            // Changing the Paint colour alone does not redraw, so the drawable is invalidated.
            this.dotDrawable.invalidateSelf();
        }

        /** The dot's layout width, read and written by DotAnimatorListener's "width" animator. */
        public final int getWidth() {
            return this.dotView.getLayoutParams().width;
        }

        public final void setWidth(int width) {
            LayoutParams layoutParams = (LayoutParams) this.dotView.getLayoutParams();
            layoutParams.width = width;
            // Reassigning the params makes the view lay out again, so the new width takes effect.
            this.dotView.setLayoutParams(layoutParams);
        }
    }
}
