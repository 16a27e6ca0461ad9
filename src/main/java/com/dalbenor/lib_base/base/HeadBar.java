/*
 * A custom title bar that inflates a layout with left, center and right containers into itself and
 * fills them through chainable methods. Each add method first empties its container, then creates
 * its child view once and reuses it on later calls, updates content and listener, and shows the
 * container. The right side holds either an icon or a text at a time, since both right-side
 * methods clear the same container. The title color is remembered in titleColor, so a color set
 * before setTitle is applied when the title view is first built.
 */
package com.dalbenor.lib_base.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dalbenor.lib_base.R;

/**
 * 头部HeadBar控件
 * 放置: a)左边返回按钮区域
 * -----b)中间标题
 * -----c)右边文字/图标区域
 */
public class HeadBar extends LinearLayout {

    /**
     * Context from the constructor, used to build child views and to reach resources in dpToPx.
     */
    public Context context;
    /**
     * 左边图标
     */
    public ImageView leftIcon;
    /**
     * 标题
     */
    public TextView title;
    /**
     * 右边文字
     */
    public TextView rightText;
    /**
     * 右边图标
     */
    public ImageView rightIcon;
    /**
     * 根布局
     */
    public LinearLayout rootContainer;
    /**
     * 左边容器
     */
    public LinearLayout leftContainer;
    /**
     * 中间容器
     */
    public LinearLayout centerContainer;
    /**
     * 右边容器
     */
    public LinearLayout rightContainer;
    /**
     * 标题文字颜色
     */
    public int titleColor = R.color.common_colorTextDark;
    /**
     * Filled lazily by the first dpToPx call and reused afterwards.
     */
    public DisplayMetrics displayMetrics;

    public HeadBar(Context context) {
        this(context, null);
    }

    public HeadBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With a non-null root and attachToRoot true, LayoutInflater returns the root itself. So
        // rootContainer is this HeadBar, not the inflated layout's top view.
        rootContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_layout_headbar, this, true);
        // 查找子控件
        leftContainer = findViewById(R.id.ll_leftContainer);
        // These lookups search the children just inflated. If the layout lacks one of these ids,
        // the field stays null and the matching add or set method fails with a
        // NullPointerException.
        centerContainer = findViewById(R.id.ll_centerContainer);
        rightContainer = findViewById(R.id.ll_rightContainer);
    }

    /**
     * 获取中间容器，可以自定义View在中间填充
     */
    public LinearLayout getCenterContainer() {
        return this.centerContainer;
    }

    /**
     * 获取左边容器
     */
    public LinearLayout getLl_leftContainer() {
        return leftContainer;
    }

    /**
     * 获取右边容器
     */
    public LinearLayout getLl_rightContainer() {
        return rightContainer;
    }

    public LinearLayout getRootContainer() {
        return this.rootContainer;
    }

    /**
     * 设置头部背景色
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
    }

    /**
     * dp转px
     */
    public final int dpToPx(int dp) {
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
        // The float result is truncated by the cast. For example, 45 dp at density 2.0 gives 90
        // px, while at density 1.5 it gives 67.5 and so 67.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * 创建ImageView
     */
    public final ImageView createIconView() {
        // Builds a 45 by 40 dp box centered vertically. CENTER_INSIDE shrinks larger images to fit
        // but never enlarges smaller ones.
        LayoutParams params = new LayoutParams(dpToPx(45), dpToPx(40));
        params.gravity = Gravity.CENTER_VERTICAL;
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return imageView;
    }

    /**
     * 设置左边图标
     */
    public final HeadBar addLeftIcon(@DrawableRes int resourceId) {
        // Clearing first matters because leftIcon is reused. Adding a view that still has a parent
        // throws IllegalStateException, so a second call would fail without this.
        leftContainer.removeAllViews();
        if (leftIcon == null) {
            leftIcon = createIconView();
        }
        leftIcon.setImageResource(resourceId);
        leftContainer.addView(leftIcon);
        leftContainer.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置左边图标(带监听事件)
     */
    public final HeadBar addLeftIconWithListener(@DrawableRes int resourceId, OnClickListener listener) {
        // addLeftIcon guarantees leftIcon exists here, so the listener lands on the view just
        // shown.
        addLeftIcon(resourceId);
        leftIcon.setOnClickListener(listener);
        return this;
    }

    /**
     * 在右边文字左侧添加位置图标
     */
    public final HeadBar setLocationDrawable(Context context) {
        // Has effect only after addRightText has created the text view. Bounds are set from the
        // drawable's minimum size because setCompoundDrawables draws nothing without bounds.
        if (rightText != null) {
            Drawable drawable = context.getResources().getDrawable(com.hb.tbm.R.drawable.icon_weather_location);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rightText.setCompoundDrawables(drawable, null, null, null);
        }
        return this;
    }

    /**
     * 设置右边图标
     */
    public final HeadBar addRightIcon(@DrawableRes int resourceId, OnClickListener listener) {
        // Removes whatever is on the right, text or icon, so the last right-side call decides what
        // is shown.
        rightContainer.removeAllViews();
        if (rightIcon == null) {
            rightIcon = createIconView();
        }
        rightIcon.setImageResource(resourceId);
        rightIcon.setOnClickListener(listener);
        rightContainer.addView(rightIcon);
        rightContainer.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置右边文字
     */
    public final HeadBar addRightText(String str, OnClickListener listener) {
        rightContainer.removeAllViews();
        if (rightText == null) {
            // Styling happens only on first creation. Later calls change just the text and the
            // listener.
            rightText = new TextView(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = dpToPx(12);
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rightText.setGravity(Gravity.CENTER);
            rightText.setSingleLine(true);
            // Any color set here is overwritten a few lines below by the common_colorBlack state
            // list. The text ends up black unless setRightTextColor is called afterwards.
            if (titleColor >= 0) {
                rightText.setTextColor(getResources().getColor(titleColor));
            }
            //设置尾部出现省略号...
            rightText.setEllipsize(TextUtils.TruncateAt.END);
            rightText.setLayoutParams(params);
            rightText.setTextColor(getResources().getColorStateList(R.color.common_colorBlack));
        }
        rightText.setText(str);
        rightText.setOnClickListener(listener);
        rightContainer.addView(rightText);
        rightContainer.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置右边文字的内边距和背景
     */
    public final HeadBar setRightTextStyle() {
        TextView textView = rightText;
        if (textView != null) {
            // Adds 8 dp horizontal and 3 dp vertical padding around the text and sets a
            // background. Nothing happens unless addRightText ran first.
            textView.setPadding(dpToPx(8), dpToPx(3), dpToPx(8), dpToPx(3));
            rightText.setBackgroundResource(com.hb.tbm.R.drawable.bg_quick_ask_button);
        }
        return this;
    }

    /**
     * 设置右边文字颜色
     */
    public final HeadBar setRightTextColor(@ColorRes int colorId) {
        if (rightText != null) {
            // Like the other right-text setters, this has effect only after addRightText has
            // created the view.
            rightText.setTextColor(getResources().getColorStateList(colorId));
        }
        return this;
    }

    /**
     * 设置headbar标题
     */
    public final HeadBar setTitle(String titleStr) {
        // Both side containers are made visible even when empty, so they keep their space around
        // the title.
        leftContainer.setVisibility(View.VISIBLE);
        rightContainer.setVisibility(View.VISIBLE);
        centerContainer.removeAllViews();
        if (title == null) {
            title = new TextView(context);
            // Width wraps the text and height is fixed at 40 dp. The text is 19 sp on a single
            // line with an ellipsis at the end.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(40));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            //设置尾部出现省略号...
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setLayoutParams(params);
            // 设置标题文字颜色
            setTitleColor(titleColor);
        }

        // The cast requires centerContainer's parent in the layout to be a RelativeLayout. The
        // params are changed in place; the addView below requests a layout pass that picks them
        // up. The 55 dp margins on each side exceed the 45 dp icon width, so the title clears the
        // side areas.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) centerContainer.getLayoutParams();
        params.leftMargin = dpToPx(55);
        params.rightMargin = dpToPx(55);

        title.setText(titleStr);
        centerContainer.addView(title);

        // getLayoutParams is null until this view has a parent. In that case the fallback is -1
        // width (MATCH_PARENT) and -2 height (WRAP_CONTENT). Because rootContainer is this view,
        // the HeadBar sets its own params.
        ViewGroup.LayoutParams rootLayoutParams = getLayoutParams();
        if (rootLayoutParams == null) {
            rootLayoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        rootLayoutParams.width = -1;
        rootLayoutParams.height = -2;
        rootContainer.setLayoutParams(rootLayoutParams);
        return this;
    }

    /**
     * 设置标题文字颜色
     */
    public final HeadBar setTitleColor(@ColorRes int color) {
        // The resource id is stored even when no title exists yet, so setTitle can apply it later.
        titleColor = color;
        if (title != null) {
            title.setTextColor(getResources().getColorStateList(color));
        }
        return this;
    }

    public void setTitleTextAppearance(int resId) {
        // title is null until setTitle has run, so calling this first throws a
        // NullPointerException.
        title.setTextAppearance(context, resId);
    }
}
