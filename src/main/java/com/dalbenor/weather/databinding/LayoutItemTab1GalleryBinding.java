/*
 * Binds the layout_item_tab1_gallery layout to typed fields. inflate creates the views and defers
 * to bind, which finds the signal icon and text by id and takes the root itself as rlSignal. It
 * then builds the object through the private constructor, and a missing child ends in a
 * NullPointerException naming its id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.FontTextView;

public final class LayoutItemTab1GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignal1;

  /**
   * Same object as rootView: both fields name the root LinearLayout.
   */
  @NonNull
  public final LinearLayout rlSignal;

  @NonNull
  public final FontTextView tvSignal1;

  private LayoutItemTab1GalleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignal1,
      @NonNull LinearLayout rlSignal, @NonNull FontTextView tvSignal1) {
    this.rootView = rootView;
    this.ivSignal1 = ivSignal1;
    this.rlSignal = rlSignal;
    this.tvSignal1 = tvSignal1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab1GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from its layout attributes and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab1GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab1_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab1GalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSignal1;
      ImageView ivSignal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal1 == null) {
        break missingId;
      }

      LinearLayout rlSignal = (LinearLayout) rootView;

      id = R.id.tvSignal1;
      // The lookup is typed by assignment, so a view with this id that is not a FontTextView
      // throws ClassCastException rather than breaking to the error path.
      FontTextView tvSignal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal1 == null) {
        break missingId;
      }

      return new LayoutItemTab1GalleryBinding((LinearLayout) rootView, ivSignal1, rlSignal,
          tvSignal1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
