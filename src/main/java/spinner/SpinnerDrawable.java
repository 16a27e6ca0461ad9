/*
 * Draws a ring of twelve rounded spokes that steps round in 30° jumps while its animator runs. The
 * animator counts linearly through ten turns over ten seconds and repeats. Each update becomes a
 * whole-step rotation and asks for a redraw. draw caches the spoke path per size and rotates the
 * canvas once per spoke, fading alpha along the ring.
 */
package spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    private static final int INTERVAL = 30;
    /**
     * 360 / 30 gives twelve spokes.
     */
    private static final int COUNT = 360 / INTERVAL;
    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationDegrees = 0;
    public Path path = new Path();

    public SpinnerDrawable() {
        this.animator = ValueAnimator.ofInt(INTERVAL, 360 * 10);
        this.animator.setDuration(1000 * 10);
        // A null interpolator makes the animation linear, so every step takes the same time.
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();
        // Spoke thickness scales with the width, with a floor of 1 pixel. For example, a width of
        // 220 gives a radius of 10.
        final float radius = Math.max(1, width / 22.0f);

        // The spoke shape only depends on the size, so rebuild it when the bounds change.
        if (this.lastWidth != width || this.lastHeight != height) {
            this.path.reset();

            // The spoke lies horizontally at the right edge, centered vertically: a capsule from
            // width-5r to width-r, built from two circles and a rectangle.
            this.path.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            this.path.addRect(width - radius * 5, height / 2f - radius, width - radius, height / 2f + radius,
                    Path.Direction.CW);
            this.path.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);

            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.save();
        // This animation rotation turns the whole ring and is undone by restore. Each pass of the
        // loop then adds a further 30°.
        canvas.rotate(this.rotationDegrees, width / 2f, height / 2f);
        for (int i = 0; i < COUNT; ++i) {
            // Alpha rises by 17 per spoke from 68 to 255, so each spoke is more opaque than the one
            // before it.
            paint.setAlpha(0x11 * (i + 4));
            canvas.rotate(INTERVAL, width / 2f, height / 2f);
            canvas.drawPath(this.path, this.paint);
        }
        canvas.restore();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps to whole steps. For example, a value of 95 gives level 3 and 90
        // degrees, so the spinner jumps rather than turning smoothly.
        final int rotationLevel = (Integer) animation.getAnimatedValue() / 30;
        this.rotationDegrees = rotationLevel * INTERVAL;
        invalidateSelf();
    }

    @Override
    public final void start() {
        // The update listener is added only when starting, and stop removes it again, so repeated
        // start calls do not register it twice.
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.animator.isRunning()) {
            // Clears every listener on the animator, including any lifecycle listeners added from
            // outside.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }
}
