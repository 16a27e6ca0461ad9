/*
 * Drives a scrollable child from an integer ValueAnimator and shifts content, header and footer
 * views by a pull offset. startOverscroll checks that the scrollable view can move in the offset's
 * direction, seeds lastAnimatedValue with the offset and returns this as the update listener; each
 * animation frame then scrolls by the change since the previous frame. The nested-scroll checks
 * combine the enable flags with the boundary decider, findTargetView picks the touched child, and
 * updateTranslation applies an offset. scrollableView and translatedView start as the content view
 * and, being public, may be replaced.
 */
package scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class ScrollOffsetHelper implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Value applied by the previous frame; each frame scrolls by the difference from it, so it
     * must hold the animator's start value before the first frame.
     */
    public int lastAnimatedValue = 0;
    /**
     * Each flag can veto nested scrolling in its direction, whatever the boundary decider reports.
     */
    public boolean enableNestedScrollUp = true;
    public boolean enableNestedScrollDown = true;
    /**
     * Asked about scrollableView for both the refresh and the load-more checks.
     */
    public SimpleBoundaryDecider boundaryDecider = new SimpleBoundaryDecider();
    public View contentView;
    public View scrollableView;
    public View translatedView;
    /**
     * Optional header moved by the positive part of an offset in updateTranslation; when null it
     * is skipped.
     */
    public View topView;
    /**
     * Optional footer moved by the negative part of an offset in updateTranslation; when null it
     * is skipped.
     */
    public View bottomView;

    public ScrollOffsetHelper(@NonNull View view) {
        this.contentView = view;
        this.scrollableView = view;
        this.translatedView = view;
    }

    public final boolean canNestedScrollDown() {
        // Load more is allowed only when both the flag and the decider agree for scrollableView.
        return this.enableNestedScrollDown && this.boundaryDecider.canLoadMore(this.scrollableView);
    }

    public final boolean canNestedScrollUp() {
        return this.enableNestedScrollUp && this.boundaryDecider.canRefresh(this.scrollableView);
    }

    // Walks the children under the given point, descending into pagers and non-content views.
    public final View findTargetView(View parent, PointF pointF, View view) {
        // A plain view has no children to search, so the fallback view is returned.
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            // Counts down so the last child, which is drawn on top, is tested first; the first hit
            // wins.
            while (childCount > 0) {
                childCount--;
                View childAt = viewGroup.getChildAt(childCount);
                if (SmartUtil.isTransformedTouchPointInView(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    // Pagers and non-content views are searched through: the point is shifted into
                    // the child's coordinates, the search recurses, and the shift is undone so the
                    // caller's point is unchanged. If nothing inside is hit, the fallback view is
                    // returned, not the container.
                    if ((childAt instanceof ViewPager) || !SmartUtil.isContentView(childAt)) {
                        pointF.offset(pointF2.x, pointF2.y);
                        childAt = findTargetView(childAt, pointF, view);
                        pointF.offset(-pointF2.x, -pointF2.y);
                    }
                    return childAt;
                }
            }
        }
        return view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Animated values must be Integers, or this cast throws.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            // Scrolls by the change since the last frame, scaled by the view's vertical scale and
            // truncated toward zero; e.g. last 120, now 100 and scale 1 scroll by -20.
            float scaleY = ((float) (intValue - this.lastAnimatedValue)) * this.scrollableView.getScaleY();
            View view = this.scrollableView;
            // List views scroll through SmartUtil.scrollListBy; any other view uses scrollBy.
            if (view instanceof AbsListView) {
                SmartUtil.scrollListBy((AbsListView) view, (int) scaleY);
            } else {
                view.scrollBy(0, (int) scaleY);
            }
        } catch (Throwable th) {
            // A failed scroll is only logged, and the animation carries on.
            th.printStackTrace();
        }
        // Updated even after a failure, so the next frame does not apply this frame's change
        // again.
        this.lastAnimatedValue = intValue;
    }

    public final ValueAnimator.AnimatorUpdateListener startOverscroll(int i) {
        View view = this.scrollableView;
        // Returns null, meaning nothing to animate, when there is no scrollable view, the offset
        // is zero, or the view cannot move the needed way: a negative offset needs room downward
        // and a positive one room upward.
        if (view == null || i == 0 || ((i < 0 && !view.canScrollVertically(1)) || (i > 0 && !view.canScrollVertically(-1)))) {
            return null;
        }
        // Seeds the baseline with the offset, so an animator running from i to 0 scrolls by -i in
        // total; e.g. i = 50 at scale 1 scrolls by -50.
        this.lastAnimatedValue = i;
        return this;
    }

    // Moves the child views with the given ids; the whole view only moves when none of them did.
    public final void updateTranslation(int offset, int topViewId, int bottomViewId) {
        boolean childTranslated = false;
        // -1 means no child id is given, and an id with no matching view is also skipped.
        if (topViewId != -1) {
            View findViewById = this.translatedView.findViewById(topViewId);
            if (findViewById != null) {
                // A positive offset moves the top child; otherwise only a leftover positive
                // translation is reset to 0.
                if (offset > 0) {
                    childTranslated = true;
                    findViewById.setTranslationY((float) offset);
                } else if (findViewById.getTranslationY() > 0.0f) {
                    findViewById.setTranslationY(0.0f);
                }
            }
        }
        if (bottomViewId != -1) {
            View findViewById2 = this.translatedView.findViewById(bottomViewId);
            if (findViewById2 != null) {
                // A negative offset moves the bottom child; otherwise only a leftover negative
                // translation is reset to 0.
                if (offset < 0) {
                    childTranslated = true;
                    findViewById2.setTranslationY((float) offset);
                } else if (findViewById2.getTranslationY() < 0.0f) {
                    findViewById2.setTranslationY(0.0f);
                }
            }
        }
        // Resetting to 0 when a child moved clears translation left from an earlier call; e.g.
        // offset 30 with a top child found puts the child at 30 and translatedView at 0.
        if (!childTranslated) {
            this.translatedView.setTranslationY((float) offset);
        } else {
            this.translatedView.setTranslationY(0.0f);
        }

        // Header and footer are clamped to their side: offset -40 leaves topView at 0 and moves
        // bottomView to -40.
        if (this.topView != null) {
            int max = Math.max(0, offset);
            this.topView.setTranslationY((float) max);
        }
        if (this.bottomView != null) {
            int min = Math.min(0, offset);
            this.bottomView.setTranslationY((float) min);
        }
    }
}
