/*
 * Base for drawables that paint with one shared Paint. The Paint starts as an anti-aliased fill in
 * opaque grey. The color, alpha and color-filter setters all write into that Paint, and subclasses
 * draw with it. Opacity is always reported as translucent, whatever the alpha.
 */
package spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {
    public Paint paint;

    public PaintDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xFFAAAAAA);
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }
}
