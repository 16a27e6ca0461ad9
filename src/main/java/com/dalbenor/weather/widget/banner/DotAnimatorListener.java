/*
 * Hands the selected look from one indicator dot to the next once the animation it listens to
 * finishes. At that point it recolors the old dot to the normal color and animates its width back
 * to the indicator's regular dotWidth. It then whitens the next dot and starts the indicator's
 * shared inAnimator, so both animations run together.
 */
package com.dalbenor.weather.widget.banner;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;

import com.dalbenor.weather.R;

public final class DotAnimatorListener implements Animator.AnimatorListener {

    public final BannerIndicatorView.IndicatorDot dot;
    public final BannerIndicatorView.IndicatorDot nextDot;
    public final BannerIndicatorView indicator;

    public DotAnimatorListener(BannerIndicatorView indicator, BannerIndicatorView.IndicatorDot dot, BannerIndicatorView.IndicatorDot nextDot) {
        this.dot = dot;
        this.nextDot = nextDot;
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animation) {
        dot.setDotColor(indicator.getResources().getColor(R.color.community_banner_normal_color));

        // ObjectAnimator sets the "width" property through a setWidth(int) method looked up by
        // name at run time, so renaming that method breaks this animation.
        ObjectAnimator outAnimator = ObjectAnimator.ofInt(dot, "width", indicator.dotWidth);
        AnimatorSet outSet = new AnimatorSet();
        outSet.play(outAnimator);
        outSet.start();

        nextDot.setDotColor(indicator.getResources().getColor(R.color.white));
        this.indicator.inAnimator.start();
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animation) {

    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animation) {

    }
}
