/*
 * Wraps the search_expert_header layout, whose root LinearLayout is the only bound view, so
 * getRoot and llExpertMore refer to the same object.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbenor.weather.R;

public final class SearchExpertHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id; bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout llExpertMore;

  private SearchExpertHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpertMore) {
    this.rootView = rootView;
    this.llExpertMore = llExpertMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchExpertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchExpertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_expert_header, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchExpertHeaderBinding bind(@NonNull View rootView) {
    // Checks only for null; there is no id lookup, since the needed view is the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    LinearLayout llExpertMore = (LinearLayout) rootView;

    return new SearchExpertHeaderBinding((LinearLayout) rootView, llExpertMore);
  }
}
