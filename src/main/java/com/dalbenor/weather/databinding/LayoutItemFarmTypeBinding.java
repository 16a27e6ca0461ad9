/*
 * Wraps an R.layout.layout_item_farm_type tree that consists of a single TDTextView, exposed both
 * as the root and as tvFarmType.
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

public final class LayoutItemFarmTypeBinding implements ViewBinding {
  @NonNull
  private final TDTextView rootView;

  @NonNull
  public final TDTextView tvFarmType;

  private LayoutItemFarmTypeBinding(@NonNull TDTextView rootView) {
    this.rootView = rootView;
    // Both fields point to the same object, so changes made through tvFarmType and through getRoot
    // affect one view.
    this.tvFarmType = rootView;
  }

  @Override
  @NonNull
  public TDTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFarmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFarmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_farm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFarmTypeBinding bind(@NonNull View rootView) {
    // No child lookup is needed. A null root throws here, and a root that is not a TDTextView
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemFarmTypeBinding((TDTextView) rootView);
  }
}
