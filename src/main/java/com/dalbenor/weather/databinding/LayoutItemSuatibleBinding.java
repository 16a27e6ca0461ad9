/*
 * Binds an R.layout.layout_item_suatible tree, a LinearLayout root holding one ImageView,
 * ivTodayTemp. inflate creates the tree, and bind finds the image by ID. bind returns the binding,
 * or throws with the ID's resource name when the image is absent.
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

public final class LayoutItemSuatibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; it is set once by the private constructor, which is called solely
   * from bind.
   */
  @NonNull
  public final ImageView ivTodayTemp;

  private LayoutItemSuatibleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTodayTemp) {
    this.rootView = rootView;
    this.ivTodayTemp = ivTodayTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSuatibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSuatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout root itself, with layout
    // params from that parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_item_suatible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSuatibleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivTodayTemp;
      ImageView ivTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayTemp == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a missing ivTodayTemp never reaches it.
      return new LayoutItemSuatibleBinding((LinearLayout) rootView, ivTodayTemp);
    }
    // With a single lookup, the message can only name ivTodayTemp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
