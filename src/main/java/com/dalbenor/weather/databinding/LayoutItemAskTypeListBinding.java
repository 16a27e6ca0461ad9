/*
 * Binds layout_item_ask_type_list, whose root is a single TDTextView exposed both as the root and
 * as tvSearchHistory. inflate builds that view, and bind only checks it for null and casts it.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemAskTypeListBinding implements ViewBinding {
  @NonNull
  private final TDTextView rootView;

  @NonNull
  public final TDTextView tvSearchHistory;

  private LayoutItemAskTypeListBinding(@NonNull TDTextView rootView,
      @NonNull TDTextView tvSearchHistory) {
    this.rootView = rootView;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public TDTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAskTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAskTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root; a true attach flag requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_item_ask_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAskTypeListBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path; a null root is the only check, and a root
    // that is not a TDTextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as tvSearchHistory, so getRoot and the field return the same object.
    TDTextView tvSearchHistory = (TDTextView) rootView;

    return new LayoutItemAskTypeListBinding((TDTextView) rootView, tvSearchHistory);
  }
}
