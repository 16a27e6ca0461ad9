/*
 * Binds an item layout made of a root and a single required list, reached through rvTab2Sub.
 * inflate inflates the layout and calls bind, which either returns the binding or throws if the
 * list is absent.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class LayoutItemTab2Mult9Binding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final RecyclerView rvTab2Sub;

  private LayoutItemTab2Mult9Binding(@NonNull TDLinearLayout rootView,
      @NonNull RecyclerView rvTab2Sub) {
    this.rootView = rootView;
    this.rvTab2Sub = rvTab2Sub;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult9Binding bind(@NonNull View rootView) {
    // There is only one lookup, so it throws directly instead of using a labelled block with an id
    // variable.
    RecyclerView rvTab2Sub = ViewBindings.findChildViewById(rootView, R.id.rvTab2Sub);
    if (rvTab2Sub == null) {
      // The numeric id becomes its resource name here, so the message names the missing view
      // readably.
      String missingId =
          rootView.getResources().getResourceName(R.id.rvTab2Sub);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to TDLinearLayout after the lookup, so a root of another class fails with
    // ClassCastException.
    return new LayoutItemTab2Mult9Binding((TDLinearLayout) rootView, rvTab2Sub);
  }
}
