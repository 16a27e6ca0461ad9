/*
 * Runs the play button's progress backwards on each animation frame as 1 minus the animated
 * fraction, so fraction 0.25 gives 0.75 and the end gives 0, then invalidates so the view redraws
 * with it.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.dalbenor.weather.widget.PlayButton;

public final class PlayButtonReverseListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlayButton button;

    public PlayButtonReverseListener(PlayButton playButton) {
        this.button = playButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlayButton playButton = this.button;
        playButton.progress = 1.0f - valueAnimator.getAnimatedFraction();
        playButton.invalidate();
    }
}
