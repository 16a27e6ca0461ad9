/*
 * Draws a fixed white outline, 2 pixels wide, behind the normal text fill, using the same two-pass
 * technique as FontTextView. The bold font is loaded from assets on every draw and every measure
 * pass instead of being kept in a field. A plain TextView in mirrorView is built from the same
 * attributes and style. It is kept in step through layout, measure, layout params and text.
 */
package com.dalbenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {
    public TextView mirrorView = null;
    public TextPaint strokePaint;
    public StrokeTextView(Context context) {
        super(context);
        mirrorView = new TextView(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built from the same attributes, so the mirror starts with this view's XML styling.
        mirrorView = new TextView(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mirrorView = new TextView(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A new Typeface is created from the asset file on each draw call.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                "SourceHanSansCN-Bold.otf");
        // Reused across draws; each field is reassigned below, so nothing from a previous draw
        // carries over.
        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }
        final Paint targetPaint = getPaint();
        strokePaint.setTextSize(targetPaint.getTextSize());
        strokePaint.setTypeface( typeface);
        strokePaint.setFlags(targetPaint.getFlags());
        strokePaint.setAlpha(targetPaint.getAlpha());
        strokePaint.setStyle(Paint.Style.STROKE);
        // Colour and width are fixed here, so unlike FontTextView they cannot be changed from
        // outside.
        strokePaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setStrokeWidth(2.00f);
        String outlineText = getText().toString();
        float textWidth = strokePaint.measureText(outlineText);
        float currentBaseline = getBaseline();
        // Places the outline where the text layout puts the first line, so it follows gravity and
        // padding. Before a layout exists it is centred on its own measured width.
        float x = getLayout() != null
                ? getCompoundPaddingLeft() + getLayout().getLineLeft(0)
                : ((float) getWidth() - textWidth) / 2.0F;
        canvas.drawText(outlineText, x, currentBaseline, strokePaint);
        // Must come after the outline so the fill covers the inner half of the stroke.
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mirrorView.layout(left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Loaded on every measure pass even when the text is unchanged, but applied only when the
        // text differs from the mirror.
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                "SourceHanSansCN-Bold.otf");
        CharSequence text = mirrorView.getText();
        if (text == null || !text.equals(getText())) {
            mirrorView.setText(getText());
            mirrorView.setTypeface( typeface);
            setTypeface(typeface);
            this.postInvalidate();
        }

        // The mirror receives the same measure specs after its text has been synchronised.
        mirrorView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        mirrorView.setLayoutParams(params);
    }
}
