/*
 * Binds a cropland card whose root is a TDLinearLayout and which holds an info container plus
 * eight text fields for a crop's name, size, time, location, info and actions. The inflate methods
 * inflate the my cropland layout and hand the root to bind. bind looks up all nine children by ID
 * in a fixed order and stops at the first one missing. The root cast is done only when the holder
 * is built. Because of this order, a missing child is reported before a root of the wrong type is
 * detected. All fields are final, so each holder keeps the same views for its whole life.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

/**
 * getRoot returns the TDLinearLayout type, so callers get the base layout's own methods without
 * casting.
 */
public final class ItemMyCroplandBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  /**
   * Typed as the plain LinearLayout, so bind needs this child to be a LinearLayout or one of its
   * subclasses.
   */
  @NonNull
  public final LinearLayout llCropInfo;

  @NonNull
  public final TDTextView tvCropDel;

  @NonNull
  public final TDTextView tvCropEditInfo;

  @NonNull
  public final TDTextView tvCropInfo;

  @NonNull
  public final TDTextView tvCropInfoTitle;

  @NonNull
  public final TDTextView tvCropLocation;

  @NonNull
  public final TDTextView tvCropName;

  @NonNull
  public final TDTextView tvCropSize;

  @NonNull
  public final TDTextView tvCropTime;

  private ItemMyCroplandBinding(@NonNull TDLinearLayout rootView, @NonNull LinearLayout llCropInfo,
      @NonNull TDTextView tvCropDel, @NonNull TDTextView tvCropEditInfo,
      @NonNull TDTextView tvCropInfo, @NonNull TDTextView tvCropInfoTitle,
      @NonNull TDTextView tvCropLocation, @NonNull TDTextView tvCropName,
      @NonNull TDTextView tvCropSize, @NonNull TDTextView tvCropTime) {
    this.rootView = rootView;
    this.llCropInfo = llCropInfo;
    this.tvCropDel = tvCropDel;
    this.tvCropEditInfo = tvCropEditInfo;
    this.tvCropInfo = tvCropInfo;
    this.tvCropInfoTitle = tvCropInfoTitle;
    this.tvCropLocation = tvCropLocation;
    this.tvCropName = tvCropName;
    this.tvCropSize = tvCropSize;
    this.tvCropTime = tvCropTime;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCroplandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCroplandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into no parent, so the card root is what bind receives; the parent only supplies
    // layout params unless attachToParent adds the view below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_cropland, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCroplandBinding bind(@NonNull View rootView) {
    int id;
    // No container field is taken from the root here; the block only collects the nine children
    // and exits early on the first null.
    missingId: {
      // The search order is llCropInfo first and tvCropTime last, so when several children are
      // missing, only the earliest in this order is reported.
      id = R.id.llCropInfo;
      LinearLayout llCropInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCropInfo == null) {
        break missingId;
      }

      id = R.id.tvCropDel;
      TDTextView tvCropDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCropDel == null) {
        break missingId;
      }

      id = R.id.tvCropEditInfo;
      TDTextView tvCropEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCropEditInfo == null) {
        break missingId;
      }

      id = R.id.tvCropInfo;
      TDTextView tvCropInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCropInfo == null) {
        break missingId;
      }

      id = R.id.tvCropInfoTitle;
      TDTextView tvCropInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCropInfoTitle == null) {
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

      id = R.id.tvCropTime;
      TDTextView tvCropTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCropTime == null) {
        break missingId;
      }

      // The cast to TDLinearLayout happens only here, after every lookup has succeeded; a root of
      // another type then throws ClassCastException.
      return new ItemMyCroplandBinding((TDLinearLayout) rootView, llCropInfo, tvCropDel,
          tvCropEditInfo, tvCropInfo, tvCropInfoTitle, tvCropLocation, tvCropName, tvCropSize,
          tvCropTime);
    }
    // Reached only by a break, and names the missing view with the resource name of the ID left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
