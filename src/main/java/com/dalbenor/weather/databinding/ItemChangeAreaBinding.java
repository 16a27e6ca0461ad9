/*
 * Binds the area choice row: a constraint layout root with a selection icon and an area name text.
 * Inflating goes through bind, which checks both children by ID in a fixed order and builds the
 * holder only when both exist. The root is handed out both as getRoot and as itemHomeContainer. A
 * missing child ends in a NullPointerException naming that child's resource.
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

public final class ItemChangeAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemHomeContainer;

  @NonNull
  public final ImageView ivChangeSelect;

  @NonNull
  public final TDTextView tvAreaName;

  private ItemChangeAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeContainer, @NonNull ImageView ivChangeSelect,
      @NonNull TDTextView tvAreaName) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.ivChangeSelect = ivChangeSelect;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the view is
    // attached on the next line, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAreaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for every failed lookup; breaking out skips the
    // constructor and falls through to the error report.
    missingId: {
      // Cast first, so a root of the wrong type throws ClassCastException before any ID is
      // checked.
      ConstraintLayout itemHomeContainer = (ConstraintLayout) rootView;

      // Lookups run in the order ivChangeSelect, then tvAreaName; if both are missing, only
      // ivChangeSelect is named in the error.
      id = R.id.ivChangeSelect;
      ImageView ivChangeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSelect == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TDTextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      return new ItemChangeAreaBinding((ConstraintLayout) rootView, itemHomeContainer,
          ivChangeSelect, tvAreaName);
    }
    // Resolves the ID left in id after the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
