/*
 * Binds the item_my_cropland_choose layout, whose root is a FrameLayout, to one typed field per
 * required child view. Callers either inflate the layout, which then hands the tree to bind, or
 * pass an already-inflated view straight to bind. Both routes end in the private constructor, so
 * each public field is assigned once and is non-null on any returned object. If a child is absent,
 * bind throws before any binding object exists.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemMyCroplandChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCropDel;

  @NonNull
  public final TDLinearLayout llCropAdd;

  @NonNull
  public final TDLinearLayout llCropItem;

  @NonNull
  public final TDLinearLayout llCropRoot;

  @NonNull
  public final TDTextView tvCropLocation;

  @NonNull
  public final TDTextView tvCropName;

  @NonNull
  public final TDTextView tvCropSize;

  private ItemMyCroplandChooseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCropDel,
      @NonNull TDLinearLayout llCropAdd, @NonNull TDLinearLayout llCropItem,
      @NonNull TDLinearLayout llCropRoot, @NonNull TDTextView tvCropLocation,
      @NonNull TDTextView tvCropName, @NonNull TDTextView tvCropSize) {
    this.rootView = rootView;
    this.ivCropDel = ivCropDel;
    this.llCropAdd = llCropAdd;
    this.llCropItem = llCropItem;
    this.llCropRoot = llCropRoot;
    this.tvCropLocation = tvCropLocation;
    this.tvCropName = tvCropName;
    this.tvCropSize = tvCropSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCroplandChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCroplandChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_cropland_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCroplandChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the error path. id
    // then holds the failing ID, because each assignment comes before its check.
    missingId: {
      id = R.id.ivCropDel;
      ImageView ivCropDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCropDel == null) {
        break missingId;
      }

      id = R.id.llCropAdd;
      TDLinearLayout llCropAdd = ViewBindings.findChildViewById(rootView, id);
      if (llCropAdd == null) {
        break missingId;
      }

      id = R.id.llCropItem;
      TDLinearLayout llCropItem = ViewBindings.findChildViewById(rootView, id);
      if (llCropItem == null) {
        break missingId;
      }

      id = R.id.llCropRoot;
      TDLinearLayout llCropRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCropRoot == null) {
        break missingId;
      }

      id = R.id.tvCropLocation;
      TDTextView tvCropLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLocation == null) {
        break missingId;
      }

      id = R.id.tvCropName;
      TDTextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tvCropSize;
      TDTextView tvCropSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCropSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even after every
      // child was found.
      return new ItemMyCroplandChooseBinding((FrameLayout) rootView, ivCropDel, llCropAdd,
          llCropItem, llCropRoot, tvCropLocation, tvCropName, tvCropSize);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
