/*
 * Binds the activity_expert_details layout to a MaterialButton, an inner LinearLayout and a header
 * section held through its own LayoutExpertDetailsHeaderBinding. inflate hands its root to bind,
 * which resolves the three children in order and throws on the first absent one, so every field of
 * a built instance is non-null.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalbenor.weather.R;

public final class ActivityExpertDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOnlineConsult;

  @NonNull
  public final LinearLayout expertInfoRoot;

  @NonNull
  public final LayoutExpertDetailsHeaderBinding headerLayout;

  private ActivityExpertDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOnlineConsult, @NonNull LinearLayout expertInfoRoot,
      @NonNull LayoutExpertDetailsHeaderBinding headerLayout) {
    this.rootView = rootView;
    this.btnOnlineConsult = btnOnlineConsult;
    this.expertInfoRoot = expertInfoRoot;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOnlineConsult;
      MaterialButton btnOnlineConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineConsult == null) {
        break missingId;
      }

      id = R.id.expert_info_root;
      LinearLayout expertInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (expertInfoRoot == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Fetched as a plain View and passed to the header binding's bind; the field keeps that
      // nested binding, so header children are reached through headerLayout.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutExpertDetailsHeaderBinding binding_headerLayout = LayoutExpertDetailsHeaderBinding.bind(headerLayout);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExpertDetailsBinding((LinearLayout) rootView, btnOnlineConsult,
          expertInfoRoot, binding_headerLayout);
    }
    // Only reached through a break, with id naming the first child not found, for example
    // header_layout when the button and expert_info_root both exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
