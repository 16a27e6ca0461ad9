/*
 * Binds the item_publish_menu layout, a ConstraintLayout root holding an image and a text view, to
 * typed fields. inflate builds the tree and delegates to bind, which finds the two children by ID
 * and then constructs the binding. vContainer is the root itself, so it and getRoot refer to one
 * object.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class ItemPublishMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublishImage;

  @NonNull
  public final TextView tvPublishName;

  /**
   * Filled by casting rootView in bind rather than by a lookup, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  private ItemPublishMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPublishImage, @NonNull TextView tvPublishName,
      @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.ivPublishImage = ivPublishImage;
    this.tvPublishName = tvPublishName;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params, and attaching happens separately. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_publish_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivPublishImage;
      ImageView ivPublishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishImage == null) {
        break missingId;
      }

      id = R.id.tvPublishName;
      TextView tvPublishName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishName == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type causes a ClassCastException.
      ConstraintLayout vContainer = (ConstraintLayout) rootView;

      return new ItemPublishMenuBinding((ConstraintLayout) rootView, ivPublishImage, tvPublishName,
          vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
