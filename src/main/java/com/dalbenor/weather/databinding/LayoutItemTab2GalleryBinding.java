/*
 * Binds the layout_item_tab2_gallery layout to typed fields. inflate creates the tree and calls
 * bind, which looks up the divider, icon and text by id and reuses the LinearLayout root as
 * rlSignal. It then passes all of them to the private constructor.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemTab2GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSignal;

  /**
   * Points at the root LinearLayout itself, identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout rlSignal;

  @NonNull
  public final TextView tvSignal;

  private LayoutItemTab2GalleryBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSignal, @NonNull LinearLayout rlSignal, @NonNull TextView tvSignal) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSignal = ivSignal;
    this.rlSignal = rlSignal;
    this.tvSignal = tvSignal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab2_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2GalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as divider, ivSignal, tvSignal; the first null leaves its id in id and jumps to
    // the throw.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSignal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      // Taken from the root between lookups, so it does not change id, and a missing tvSignal is
      // still reported correctly.
      LinearLayout rlSignal = (LinearLayout) rootView;

      id = R.id.tvSignal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      return new LayoutItemTab2GalleryBinding((LinearLayout) rootView, divider, ivSignal, rlSignal,
          tvSignal);
    }
    // The name is resolved only on failure. A missing divider, for instance, gives a message
    // ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
