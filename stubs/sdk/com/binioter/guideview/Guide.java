// Stand-in for GuideView (com.binioter.guideview, not the real library): show(activity) lays a
// dark mask over the activity's content with a rounded hole around the target view and the
// components' views below it; a tap dismisses it. onShown/onDismiss go to the listener.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private ViewGroup parent;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (activity == null || mask != null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        float density = activity.getResources().getDisplayMetrics().density;
        RectF hole = new RectF();
        if (config.targetView != null) {
            int[] t = new int[2];
            int[] c = new int[2];
            config.targetView.getLocationInWindow(t);
            content.getLocationInWindow(c);
            float pad = config.padding * density;
            hole.set(t[0] - c[0] - pad, t[1] - c[1] - pad,
                    t[0] - c[0] + config.targetView.getWidth() + pad,
                    t[1] - c[1] + config.targetView.getHeight() + pad);
        }
        mask = new MaskView(activity, hole, config.corner * density, config.alpha);
        mask.setOnClickListener(v -> dismiss());
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View v = component.getView(inflater);
            if (v == null) continue;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each component's view is placed at the hole's bottom-left corner, clamped to zero,
            // whatever the component is; GuideView instead places each one using the component's
            // anchor, fit position and x and y offsets.
            lp.leftMargin = (int) Math.max(0, hole.left);
            lp.topMargin = (int) Math.max(0, hole.bottom);
            mask.addView(v, lp);
        }
        parent = content;
        content.addView(mask, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) config.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        parent.removeView(mask);
        mask = null;
        parent = null;
        if (config.listener != null) config.listener.onDismiss();
    }

    private static final class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole;
        private final float radius;

        MaskView(Context context, RectF hole, float radius, int alpha) {
            super(context);
            this.hole = hole;
            this.radius = radius;
            paint.setColor(alpha << 24);
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!hole.isEmpty()) path.addRoundRect(hole, radius, radius, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
