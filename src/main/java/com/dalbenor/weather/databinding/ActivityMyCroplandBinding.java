/*
 * Holds typed references to the two views of activity_my_cropland: the RecyclerView rvCropland and
 * the TDTextView tvCroplandAdd. inflate builds the layout and always passes it to bind, which
 * finds both by ID and only then constructs the binding; an absent view ends in a
 * NullPointerException naming its ID.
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

public final class ActivityMyCroplandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCropland;

  @NonNull
  public final TDTextView tvCroplandAdd;

  private ActivityMyCroplandBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyCroplandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCroplandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_cropland, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCroplandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The IDs here are camelCase and match the field names exactly; renaming one in the layout
      // means renaming the R.id reference here as well, or this no longer compiles.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMyCroplandBinding((ConstraintLayout) rootView, rvCropland, tvCroplandAdd);
    }
    // Reached only by a break; for example, when only tvCroplandAdd is missing the message ends in
    // "com.dalbenor.weather:id/tvCroplandAdd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
