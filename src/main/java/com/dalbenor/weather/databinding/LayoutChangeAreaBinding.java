/*
 * Binds the change-area layout, whose ConstraintLayout root holds a single RecyclerView. inflate
 * builds the tree from the layout resource. bind returns the binding once the list is found and
 * otherwise throws a NullPointerException naming the ID.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutChangeAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChangeArea;

  private LayoutChangeAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChangeArea) {
    this.rootView = rootView;
    this.rvChangeArea = rvChangeArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params. addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeAreaBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this error path can report is rvChangeArea.
    missingId: {
      id = R.id.rvChangeArea;
      RecyclerView rvChangeArea = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutChangeAreaBinding((ConstraintLayout) rootView, rvChangeArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
