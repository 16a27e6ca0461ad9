/*
 * Copies the animated fraction straight into the play button's progress on each frame, from 0 at
 * the start to 1 at the end, and invalidates the button so the next draw uses it.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.dalbenor.weather.widget.PlayButton;

public final class PlayButtonUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlayButton button;

    public PlayButtonUpdateListener(PlayButton playButton) {
        this.button = playButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlayButton playButton = this.button;
        playButton.progress = valueAnimator.getAnimatedFraction();
        playButton.invalidate();
    }
}
