/*
 * Links passes of the ring animation by carrying each pass's end values into the next pass's
 * starting values in the shared RingState.
 */
package ui.animation;

import android.view.animation.Animation;

import ui.animation.ProgressRingDrawable.RingState;

public final class RingAnimationListener implements Animation.AnimationListener {
    public final ProgressRingDrawable drawable;
    public final RingState state;

    public RingAnimationListener(ProgressRingDrawable drawable, RingState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        RingState state = this.state;
        // RingAnimation reads these starting fields on every frame, so copying the current values
        // makes the next pass continue from where this one stopped.
        state.startingStartTrim = state.startTrim;
        state.startingEndTrim = state.endTrim;
        state.startingRotation = state.rotation;
        state.setColorIndex((state.colorIndex + 1) % state.colors.length);
        state.startTrim = state.endTrim;
        // A finishing pass ends the wind-down: the flag is cleared, the duration is set to 1332
        // ms, the arrow is disabled, and rotationCount is left unchanged.
        if (this.drawable.finishing) {
            this.drawable.finishing = false;
            animation.setDuration(1332L);
            this.drawable.setArrowEnabled(false);
            return;
        }
        ProgressRingDrawable drawable = this.drawable;
        // The count wraps within 0 to 4, so a count of 4 becomes 0.
        drawable.rotationCount = (drawable.rotationCount + 1.0f) % 5.0f;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        this.drawable.rotationCount = 0.0f;
    }
}
