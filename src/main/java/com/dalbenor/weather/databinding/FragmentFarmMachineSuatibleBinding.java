/*
 * Binds the fragment_farm_machine_suatible layout, whose ConstraintLayout root carries one
 * required ImageView, ivTodayTemp. Callers inflate it, or bind a view already inflated from that
 * layout, and read the image through the public final field.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class FragmentFarmMachineSuatibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTodayTemp;

  private FragmentFarmMachineSuatibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTodayTemp) {
    this.rootView = rootView;
    this.ivTodayTemp = ivTodayTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmMachineSuatibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given layout params by a
    // container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmMachineSuatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farm_machine_suatible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmMachineSuatibleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivTodayTemp;
      // A null result means no view with this id exists below rootView. Control jumps to the error
      // path with id still set to ivTodayTemp.
      ImageView ivTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayTemp == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root of another layout type throws
      // ClassCastException here after the child lookup has passed.
      return new FragmentFarmMachineSuatibleBinding((ConstraintLayout) rootView, ivTodayTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
