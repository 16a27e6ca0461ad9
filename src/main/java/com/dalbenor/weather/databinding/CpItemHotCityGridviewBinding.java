/*
 * Binds the hot-city grid item, whose layout is a single TDTextView that acts as both the root and
 * the tvHotCityName field. There are no children to look up, so bind only checks for null and
 * casts. It never throws the missing-id error that the other bindings here use.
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

public final class CpItemHotCityGridviewBinding implements ViewBinding {
  @NonNull
  private final TDTextView rootView;

  /**
   * Same object as rootView, so setting text through either field changes the one view.
   */
  @NonNull
  public final TDTextView tvHotCityName;

  private CpItemHotCityGridviewBinding(@NonNull TDTextView rootView,
      @NonNull TDTextView tvHotCityName) {
    this.rootView = rootView;
    this.tvHotCityName = tvHotCityName;
  }

  @Override
  @NonNull
  public TDTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpItemHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_item_hot_city_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemHotCityGridviewBinding bind(@NonNull View rootView) {
    // An explicit null guard is used because no child lookup would fail first; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TDTextView throws ClassCastException here.
    TDTextView tvHotCityName = (TDTextView) rootView;

    return new CpItemHotCityGridviewBinding((TDTextView) rootView, tvHotCityName);
  }
}
