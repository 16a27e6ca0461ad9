/*
 * Wraps an R.layout.layout_item_farm_filter_list tree whose root is a TDLinearLayout holding a
 * View and a TDTextView. bind looks up ivLine, then tvGameFilter, and builds the binding only when
 * both exist; otherwise it throws with the missing ID's resource name.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemFarmFilterListBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries ivLine in the layout is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final TDTextView tvGameFilter;

  private LayoutItemFarmFilterListBinding(@NonNull TDLinearLayout rootView,
      @NonNull View ivLine, @NonNull TDTextView tvGameFilter) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvGameFilter = tvGameFilter;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFarmFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFarmFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_farm_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFarmFilterListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivLine;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvGameFilter;
      // The assignment casts the found view to TDTextView, so a different view class under this ID
      // throws ClassCastException rather than reporting a missing ID.
      TDTextView tvGameFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvGameFilter == null) {
        break missingId;
      }

      // Requires the layout root itself to be a TDLinearLayout.
      return new LayoutItemFarmFilterListBinding((TDLinearLayout) rootView, ivLine, tvGameFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
