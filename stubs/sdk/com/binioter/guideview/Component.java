// Stand-in for GuideView (com.binioter.guideview, not the real library): a view shown with the
// guide, below the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);
}
