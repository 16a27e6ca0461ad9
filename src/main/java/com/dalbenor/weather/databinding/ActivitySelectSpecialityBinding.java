/*
 * Binds the select-speciality layout: a ConstraintLayout root with three RecyclerViews and one
 * divider view. inflate builds the view tree, and bind checks the four children in declaration
 * order: children, parent, selected, line. It returns a binding only when all four are present,
 * and otherwise throws with the resource name of the first missing id.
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

public final class ActivitySelectSpecialityBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChildrenSpeciality;

  @NonNull
  public final RecyclerView rvParentSpeciality;

  @NonNull
  public final RecyclerView rvSelectedSpeciality;

  @NonNull
  public final View vSpecialityLine;

  private ActivitySelectSpecialityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildrenSpeciality, @NonNull RecyclerView rvParentSpeciality,
      @NonNull RecyclerView rvSelectedSpeciality, @NonNull View vSpecialityLine) {
    this.rootView = rootView;
    this.rvChildrenSpeciality = rvChildrenSpeciality;
    this.rvParentSpeciality = rvParentSpeciality;
    this.rvSelectedSpeciality = rvSelectedSpeciality;
    this.vSpecialityLine = vSpecialityLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given, so its layout params come from
    // parent. addView follows only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpecialityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still set to the
    // id just searched. This way a single throw site serves all four checks.
    missingId: {
      id = R.id.rvChildrenSpeciality;
      RecyclerView rvChildrenSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenSpeciality == null) {
        break missingId;
      }

      id = R.id.rvParentSpeciality;
      RecyclerView rvParentSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvParentSpeciality == null) {
        break missingId;
      }

      id = R.id.rvSelectedSpeciality;
      RecyclerView rvSelectedSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSpeciality == null) {
        break missingId;
      }

      id = R.id.vSpecialityLine;
      View vSpecialityLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialityLine == null) {
        break missingId;
      }

      return new ActivitySelectSpecialityBinding((ConstraintLayout) rootView,
          rvChildrenSpeciality, rvParentSpeciality, rvSelectedSpeciality, vSpecialityLine);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/rvParentSpeciality when that list is absent. The NullPointerException carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
