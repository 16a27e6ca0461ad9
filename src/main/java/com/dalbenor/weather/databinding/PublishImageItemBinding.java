/*
 * Wraps the publish_image_item resource, whose root is itself a ShapeableImageView, so the binding
 * has no child lookups and cannot fail on a missing id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalbenor.weather.R;

public final class PublishImageItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Holds the same object as rootView, because the image view is the layout root.
   */
  @NonNull
  public final ShapeableImageView imageView;

  private PublishImageItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.publish_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishImageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ShapeableImageView; no id check is
    // made.
    ShapeableImageView imageView = (ShapeableImageView) rootView;

    return new PublishImageItemBinding((ShapeableImageView) rootView, imageView);
  }
}
