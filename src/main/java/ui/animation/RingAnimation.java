/*
 * Drives one pass of a progress ring's spinning animation, writing trim, rotation and color into
 * the shared RingState and drawable on each frame. The drawable's finishing flag chooses between a
 * wind-down pass and the normal grow-and-shrink pass. RingAnimationListener moves each pass's end
 * values into the starting values of the next pass.
 */
package ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import ui.animation.ProgressRingDrawable.RingState;

public final class RingAnimation extends Animation {
    public final ProgressRingDrawable drawable;
    public final RingState state;

    public RingAnimation(ProgressRingDrawable progressRingDrawable, RingState ringState) {
        this.drawable = progressRingDrawable;
        this.state = ringState;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        float interpolation;
        if (this.drawable.finishing) {
            // Finishing: shrink the arc and turn to the next full rotation step
            RingState ringState = this.state;
            this.drawable.updateRingColor(f, ringState);
            // A startingRotation of 1.0 gives floor(1.25)+1 = 2.0 as the target, reached at f=1,
            // so at f=0.5 the rotation is 1.5.
            float floor = (float) (Math.floor(ringState.startingRotation / 0.8f) + 1.0d);
            // The stroke width over the circumference is passed through toRadians: width 6.283 on
            // radius 10 gives 0.1, then about 0.00175.
            float radians = (float) Math.toRadians(ringState.strokeWidth / (ringState.ringCenterRadius * 6.283185307179586d));
            float startTrim = ringState.startingStartTrim;
            float endTrim = ringState.startingEndTrim;
            // Only the start trim moves here, from startingStartTrim toward startingEndTrim minus
            // that angle, while the end trim stays fixed.
            this.drawable.setStartEndTrim(((endTrim - radians) - startTrim) * f + startTrim, endTrim);
            float startRotation = ringState.startingRotation;
            this.drawable.setProgressRotation(((floor - startRotation) * f) + startRotation);
            return;
        }
        RingState state = this.state;
        float strokeAngle = (float) Math.toRadians(state.strokeWidth / (state.ringCenterRadius * 6.283185307179586d));
        float startingEndTrim = state.startingEndTrim;
        float startingStartTrim = state.startingStartTrim;
        float startingRotation = state.startingRotation;
        this.drawable.updateRingColor(f, state);
        // First half moves the start of the arc, second half moves its end
        if (f <= 0.5f) {
            interpolation = (ProgressRingDrawable.TRIM_INTERPOLATOR.getInterpolation(f / 0.5f) * (0.8f - strokeAngle)) + startingStartTrim;
            state.startTrim = interpolation;
        }
        if (f > 0.5f) {
            float interpolation2 = startingEndTrim + (ProgressRingDrawable.TRIM_INTERPOLATOR.getInterpolation((f - 0.5f) / 0.5f) * (0.8f - strokeAngle));
            state.endTrim = interpolation2;
        }
        this.drawable.setProgressRotation((0.25f * f) + startingRotation);
        ProgressRingDrawable progressRingDrawable = this.drawable;
        // rotationCount cycles from 0 to 4, and each pass adds 216 degrees, so the passes join up.
        // Count 2 at f=0.5 gives 432+108=540, and count 4 at f=1 gives 1080, whole turns that
        // match count 0 at f=0.
        progressRingDrawable.rotation = ((progressRingDrawable.rotationCount / 5.0f) * 1080.0f) + (f * 216.0f);
        this.drawable.invalidateSelf();
    }
}
