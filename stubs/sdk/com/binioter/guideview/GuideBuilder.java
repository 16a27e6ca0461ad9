// Stand-in for GuideView (com.binioter.guideview, not the real library): collects the guide
// settings the app uses and creates a Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int corner;
    int padding;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) { targetView = view; return this; }

    /** Mask opacity, 0..255. */
    public GuideBuilder setAlpha(int alpha) { this.alpha = Math.max(0, Math.min(255, alpha)); return this; }

    /** Corner radius of the highlight, in dp. */
    public GuideBuilder setHighTargetCorner(int cornerDp) { corner = cornerDp; return this; }

    /** Room around the target inside the highlight, in dp. */
    public GuideBuilder setHighTargetPadding(int paddingDp) { padding = paddingDp; return this; }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) { listener = l; return this; }

    public GuideBuilder addComponent(Component component) {
        if (component != null) components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
