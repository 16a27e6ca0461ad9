/*
 * Binds an item layout whose root holds a divider and two lists, exposing them as final fields.
 * inflate inflates the layout and calls bind. bind checks divider, expertRv and rvTab2Sub in that
 * order, and either builds the binding or throws naming the first id it could not find.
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

public final class LayoutItemTab2Mult8Binding implements ViewBinding {
  @NonNull private final TDLinearLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull public final View divider;

  /**
   * This list and rvTab2Sub are separate children looked up by different ids. bind attaches
   * nothing to either.
   */
  @NonNull public final RecyclerView expertRv;

  @NonNull public final RecyclerView rvTab2Sub;

  private LayoutItemTab2Mult8Binding(@NonNull TDLinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView expertRv, @NonNull RecyclerView rvTab2Sub) {
    this.rootView = rootView;
    this.divider = divider;
    this.expertRv = expertRv;
    this.rvTab2Sub = rvTab2Sub;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it shape the root's layout params.
    // Attachment happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult8Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each null result jumps past the return to the throw, so the message names the earliest
    // missing id in the order divider, expertRv, rvTab2Sub.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expertRv;
      RecyclerView expertRv = ViewBindings.findChildViewById(rootView, id);
      if (expertRv == null) {
        break missingId;
      }

      id = R.id.rvTab2Sub;
      RecyclerView rvTab2Sub = ViewBindings.findChildViewById(rootView, id);
      if (rvTab2Sub == null) {
        break missingId;
      }

      // The root is cast to TDLinearLayout only here, so a root of another class throws
      // ClassCastException even when every child exists.
      return new LayoutItemTab2Mult8Binding((TDLinearLayout) rootView, divider, expertRv, rvTab2Sub
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
