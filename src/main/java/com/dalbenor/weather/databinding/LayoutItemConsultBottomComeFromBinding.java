/*
 * Binds layout_item_consult_bottom_come_from: a ConstraintLayout root that is also exposed as
 * itemHead, one ImageView, and four TextViews. inflate builds the tree and hands the root to bind,
 * which finds each child in a fixed order and stops at the first one absent. A returned binding
 * therefore has every field set, and itemHead and getRoot reference the same view.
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

public final class LayoutItemConsultBottomComeFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemHead;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private LayoutItemConsultBottomComeFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHead, @NonNull ImageView ivUserImage,
      @NonNull TextView tvCommentCount, @NonNull TextView tvHit, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.ivUserImage = ivUserImage;
    this.tvCommentCount = tvCommentCount;
    this.tvHit = tvHit;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemConsultBottomComeFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemConsultBottomComeFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params while leaving it detached; it
    // is added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_consult_bottom_come_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemConsultBottomComeFromBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break names the first missing view; with
    // ivUserImage and tvCommentCount found but tvHit absent, the message names tvHit and tvTime
    // and tvUserName are never searched.
    missingId: {
      // itemHead is the root cast rather than a looked-up child, so it needs no id and a
      // non-ConstraintLayout root throws ClassCastException before any lookup.
      ConstraintLayout itemHead = (ConstraintLayout) rootView;

      id = R.id.ivUserImage;
      // ViewBindings.findChildViewById returns null when no view with the id exists below
      // rootView, which triggers the break.
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvHit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null views.
      return new LayoutItemConsultBottomComeFromBinding((ConstraintLayout) rootView, itemHead,
          ivUserImage, tvCommentCount, tvHit, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
