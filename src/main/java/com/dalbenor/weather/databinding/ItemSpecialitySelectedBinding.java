/*
 * Binds the item_speciality_selected layout, whose root is a ConstraintLayout, to a close image
 * and a name text view. inflate builds the tree and delegates to bind, which looks up both
 * children by ID. bind either returns the binding through the private constructor or throws naming
 * the first absent child.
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

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemSpecialitySelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecialityClose;

  @NonNull
  public final TDTextView tvSpecialityName;

  private ItemSpecialitySelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpecialityClose, @NonNull TDTextView tvSpecialityName) {
    this.rootView = rootView;
    this.ivSpecialityClose = ivSpecialityClose;
    this.tvSpecialityName = tvSpecialityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params, and the optional addView attaches the view. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_speciality_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialitySelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // The close icon is checked before the name, so if both are absent the message names
    // ivSpecialityClose.
    missingId: {
      id = R.id.ivSpecialityClose;
      ImageView ivSpecialityClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialityClose == null) {
        break missingId;
      }

      id = R.id.tvSpecialityName;
      TDTextView tvSpecialityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityName == null) {
        break missingId;
      }

      // The root cast comes after both lookups and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemSpecialitySelectedBinding((ConstraintLayout) rootView, ivSpecialityClose,
          tvSpecialityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
