/*
 * Binds the item_parent_speciality layout, a ConstraintLayout root with two text views and a plain
 * View, to typed fields. inflate creates the tree and passes it to bind, which looks up the three
 * children by ID and then constructs the binding. A missing child makes bind throw with that
 * child's resource name.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemParentSpecialityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDTextView tvSpecialityName;

  @NonNull
  public final TDTextView tvSpecialityNum;

  @NonNull
  public final View vParentSelect;

  private ItemParentSpecialityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDTextView tvSpecialityName, @NonNull TDTextView tvSpecialityNum,
      @NonNull View vParentSelect) {
    this.rootView = rootView;
    this.tvSpecialityName = tvSpecialityName;
    this.tvSpecialityNum = tvSpecialityNum;
    this.vParentSelect = vParentSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the addView below attaches the view.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_parent_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentSpecialityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // The lookup order is name, then number, then the View. If the number and the View are both
    // absent, the number's ID is reported.
    missingId: {
      id = R.id.tvSpecialityName;
      TDTextView tvSpecialityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityName == null) {
        break missingId;
      }

      id = R.id.tvSpecialityNum;
      TDTextView tvSpecialityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityNum == null) {
        break missingId;
      }

      id = R.id.vParentSelect;
      View vParentSelect = ViewBindings.findChildViewById(rootView, id);
      if (vParentSelect == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than a missing-view error.
      return new ItemParentSpecialityBinding((ConstraintLayout) rootView, tvSpecialityName,
          tvSpecialityNum, vParentSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
