/*
 * Inflates the select-crop layout and holds direct references to its ConstraintLayout root, two
 * RecyclerViews and a divider view. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find.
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

public final class ActivitySelectCropBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChildrenSpeciality;

  @NonNull
  public final RecyclerView rvSelectedSpeciality;

  @NonNull
  public final View vLine;

  private ActivitySelectCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildrenSpeciality, @NonNull RecyclerView rvSelectedSpeciality,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rvChildrenSpeciality = rvChildrenSpeciality;
    this.rvSelectedSpeciality = rvSelectedSpeciality;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching
    // root. Attaching is then done by addView only when asked, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_select_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCropBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still holds the id that failed. For example, if
    // rvSelectedSpeciality is absent, the message names that id even though rvChildrenSpeciality
    // was found.
    missingId: {
      id = R.id.rvChildrenSpeciality;
      RecyclerView rvChildrenSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenSpeciality == null) {
        break missingId;
      }

      id = R.id.rvSelectedSpeciality;
      RecyclerView rvSelectedSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSpeciality == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySelectCropBinding((ConstraintLayout) rootView, rvChildrenSpeciality,
          rvSelectedSpeciality, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
