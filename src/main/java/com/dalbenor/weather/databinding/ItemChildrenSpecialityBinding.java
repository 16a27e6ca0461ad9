/*
 * Binds a one-label row that shows a speciality name inside a constraint layout root. inflate
 * builds the view and passes it to bind, which finds the single text view by ID. Unlike most item
 * holders, it exposes no separate container field for the root.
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

public final class ItemChildrenSpecialityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDTextView tvSpecialityName;

  private ItemChildrenSpecialityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDTextView tvSpecialityName) {
    this.rootView = rootView;
    this.tvSpecialityName = tvSpecialityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_children_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenSpecialityBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means tvSpecialityName was not found.
    missingId: {
      id = R.id.tvSpecialityName;
      TDTextView tvSpecialityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityName == null) {
        break missingId;
      }

      // The root is cast only at this point, after the lookup, so a missing child is reported
      // before a root of the wrong type would be.
      return new ItemChildrenSpecialityBinding((ConstraintLayout) rootView, tvSpecialityName);
    }
    // Gives the resource name of the missing ID so the exception points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
