package com.dalbenor.weather.CitySelect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside a city list: one row per entry of {@link #mSideLetters}, top to bottom.
 * Touching or sliding over a row reports its index to the listener and shows the entry in the
 * overlay while the finger is down.
 */
public class SideLetterBar extends View {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_REGISTER = 1;
    /** The picker that set the letters last: MODE_DEFAULT, or MODE_REGISTER for the register picker. */
    public static int mode = MODE_DEFAULT;

    /** Leading entries of the register picker: its located-city row. */
    public static String[] alphabet = {"定位"};
    /** Leading entries of the city picker: its located, recent and hot rows. */
    public static String[] stringName = {"定位", "常用", "热门"};
    /** The entries shown; the pickers replace them once their lists are loaded. */
    public static String[] mSideLetters = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;
    private boolean singleText;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public String[] getLetters() {
        return mSideLetters;
    }

    /** The view that shows the touched entry in large type while the finger is down. */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    /** With single text on, only the first character of each entry is drawn and shown in the overlay. */
    public void setSingleText(boolean singleText) {
        this.singleText = singleText;
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] letters = mSideLetters;
        if (letters == null || letters.length == 0) return;
        float rowHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            String text = letters[i] == null ? "" : letters[i];
            if (singleText && text.length() > 1) text = text.substring(0, 1);
            paint.setFakeBoldText(i == choose);
            canvas.drawText(text, getWidth() / 2f, rowHeight * i + rowHeight / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        String[] letters = mSideLetters;
        if (letters == null || letters.length == 0 || getHeight() == 0) return true;
        int index = (int) (event.getY() / getHeight() * letters.length);
        index = Math.max(0, Math.min(index, letters.length - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(index);
                    }
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(singleText && letters[index].length() > 1 ? letters[index].substring(0, 1) : letters[index]);
                    }
                    invalidate();
                }
                break;
            default:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        return true;
    }

    public interface OnLetterChangedListener {
        /** index is the position of the touched entry in {@link #getLetters()}. */
        void onLetterChanged(int index);
    }
}
