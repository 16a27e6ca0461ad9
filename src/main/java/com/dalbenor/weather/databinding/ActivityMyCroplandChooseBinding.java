/*
 * Holds a typed reference to the single RecyclerView of activity_my_cropland_choose, under the
 * same field name and ID, rvCropland, that the cropland list binding uses. inflate builds the
 * layout and passes it to bind, which finds that one view or throws a NullPointerException naming
 * its ID.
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

public final class ActivityMyCroplandChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCropland;

  private ActivityMyCroplandChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCropland) {
    this.rootView = rootView;
    this.rvCropland = rvCropland;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCroplandChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCroplandChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_cropland_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCroplandChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvCropland;
      RecyclerView rvCropland = ViewBindings.findChildViewById(rootView, id);
      if (rvCropland == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMyCroplandChooseBinding((ConstraintLayout) rootView, rvCropland);
    }
    // With one lookup, the only name this can report is rvCropland, for example
    // "com.dalbenor.weather:id/rvCropland".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
