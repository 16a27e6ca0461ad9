/*
 * Holds typed references to the two views of activity_map_select_point: the AMap MapView and the
 * querenBtn text view. inflate builds the tree and passes it to bind, which finds map, then
 * queren_btn, and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the absent ID.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dalbenor.weather.R;

public final class ActivityMapSelectPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView querenBtn;

  private ActivityMapSelectPointBinding(@NonNull ConstraintLayout rootView, @NonNull MapView map,
      @NonNull TextView querenBtn) {
    this.rootView = rootView;
    this.map = map;
    this.querenBtn = querenBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root; attaching is done
    // afterwards by addView when asked.
    View root = inflater.inflate(R.layout.activity_map_select_point, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSelectPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.map;
      // If map is absent, the error names it and queren_btn is never looked up.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.queren_btn;
      TextView querenBtn = ViewBindings.findChildViewById(rootView, id);
      if (querenBtn == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMapSelectPointBinding((ConstraintLayout) rootView, map, querenBtn);
    }
    // The message gives a readable name, for example "com.dalbenor.weather:id/queren_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
