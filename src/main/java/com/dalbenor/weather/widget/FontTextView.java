/*
 * Draws outlined text by painting the string once with a stroke-style paint and then letting the
 * normal TextView drawing fill it on top. The three-argument constructor reads a style attribute
 * and, for the default value 1, loads a bold font from the app assets and applies it to the view
 * and later to the outline paint. A plain TextView held in mirrorView gets the same layout bounds,
 * measure specs, layout params and text as this view. Whenever onMeasure finds new text, the
 * typeface is applied again and a redraw is posted.
 */
package com.dalbenor.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalbenor.weather.R;

public class FontTextView extends AppCompatTextView {
    public TextPaint strokePaint;
    /**
     * Outline width in pixels, passed to setStrokeWidth on every draw.
     */
    public int strokeWidth = 2;
    public int strokeColor = Color.parseColor("#FFFFFF");
    /**
     * Stays null when the font asset is not loaded, for example when the context-only constructor
     * is used; the outline paint then gets a null typeface.
     */
    public Typeface typeface = null;
    public TextView mirrorView = null;
    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        mirrorView = new TextView(context);
    }

    public FontTextView(Context context) {
        super(context);
        mirrorView = new TextView(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mirrorView = new TextView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0);
        // Reads index 0 of the FontTextView styleable, defaulting to 1 when the attribute is
        // absent, so the bold font is applied unless the layout asks for another style.
        int style = array.getInt(0, 1);
        // The TypedArray must not be read after recycling, so the style value is copied out first.
        array.recycle();
        String fontName = null;
        if (style == 1) {
            fontName = "SourceHanSansCN-Bold.otf";
        }
        if (!TextUtils.isEmpty(fontName)) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Created once and reused, but every property below is copied again on each draw, so later
        // changes to text size, flags or alpha are followed.
        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }
        final Paint targetPaint = getPaint();
        strokePaint.setTextSize(targetPaint.getTextSize());
        strokePaint.setTypeface( typeface);
        strokePaint.setFlags(targetPaint.getFlags());
        strokePaint.setAlpha(targetPaint.getAlpha());
        // STROKE draws only glyph outlines. Because super.onDraw runs afterwards, the fill is
        // painted over the inner half of the stroke and only the outer edge stays visible.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        String outlineText = getText().toString();
        // Used only by the fallback x below: with a view width of 200 and a text width of 80, x is
        // (200 - 80) / 2 = 60.
        float textWidth = strokePaint.measureText(outlineText);
        // drawText paints the whole string on one line at the first line's baseline, so the
        // outline matches the fill only for single-line text.
        float currentBaseline = getBaseline();
        // Places the outline where the text layout puts the first line, so it follows gravity and
        // padding. Before a layout exists it is centred on its own measured width.
        float x = getLayout() != null
                ? getCompoundPaddingLeft() + getLayout().getLineLeft(0)
                : ((float) getWidth() - textWidth) / 2.0F;
        canvas.drawText(outlineText, x, currentBaseline, strokePaint);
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
        CharSequence text = mirrorView.getText();
        // Comparing against the mirror's text keeps the typeface reset and the redraw to measure
        // passes where the text actually changed.
        if (text == null || !text.equals(getText())) {
            mirrorView.setText(getText());
            mirrorView.setTypeface( typeface);
            setTypeface(typeface);
            this.postInvalidate();
        }

        // The mirror is measured with the same specs this view received, after its text has been
        // brought up to date.
        mirrorView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        mirrorView.setLayoutParams(params);
    }
}
