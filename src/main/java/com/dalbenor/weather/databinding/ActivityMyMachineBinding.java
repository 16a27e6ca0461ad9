/*
 * Binds the views of the activity_my_machine layout for view binding. inflate loads the layout and
 * hands its root to bind. bind looks up the list view and the add text view among the root's
 * descendants and wraps them, with the root, in a holder whose fields are all final. If a view is
 * missing, binding stops with a NullPointerException naming that view's resource.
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

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityMyMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCropland;

  @NonNull
  public final TDTextView tvCroplandAdd;

  private ActivityMyMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCropland, @NonNull TDTextView tvCroplandAdd) {
    this.rootView = rootView;
    this.rvCropland = rvCropland;
    this.tvCroplandAdd = tvCroplandAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the inflater from returning the parent in
    // place of the new root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMachineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view it was looking for.
    missingId: {
      id = R.id.rvCropland;
      RecyclerView rvCropland = ViewBindings.findChildViewById(rootView, id);
      if (rvCropland == null) {
        break missingId;
      }

      id = R.id.tvCroplandAdd;
      TDTextView tvCroplandAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCroplandAdd == null) {
        break missingId;
      }

      return new ActivityMyMachineBinding((ConstraintLayout) rootView, rvCropland, tvCroplandAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
