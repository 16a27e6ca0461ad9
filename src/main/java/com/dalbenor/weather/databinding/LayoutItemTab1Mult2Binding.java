/*
 * Binds the layout_item_tab1_mult_2 layout, exposing its RecyclerView and title TextView. inflate
 * creates the view tree, and bind verifies that both children exist before building the object;
 * otherwise it throws a NullPointerException that names the missing id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemTab1Mult2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemTab1Mult2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab1Mult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the result is unattached, and its root has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab1Mult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab1_mult_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab1Mult2Binding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both children are missing the message names
    // mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children are non-null here. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new LayoutItemTab1Mult2Binding((RelativeLayout) rootView, mRecyclerView, tvTitle);
    }
    // For example, a missing tvTitle yields "Missing required view with ID: " followed by a name
    // such as package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
