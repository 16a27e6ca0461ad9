/*
 * Binds a list item layout whose LinearLayout root carries a rounded image, a share icon and five
 * text views. It matches the sibling Sub1 binding except for the image type. inflate inflates the
 * layout and calls bind, which checks each child id in order and either builds the binding or
 * throws naming the first missing id. llPlayRoot is the root itself, not a child.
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
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;

public final class LayoutItemTab2Mult9Sub2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so bind needs the view under ivItemImage to be that class. A plain
   * ImageView there fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final RoundImageView ivItemImage;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout llPlayRoot;

  @NonNull
  public final TextView playCount;

  @NonNull
  public final TextView playDuration;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTitle;

  private LayoutItemTab2Mult9Sub2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemImage, @NonNull ImageView ivShare,
      @NonNull LinearLayout llPlayRoot, @NonNull TextView playCount,
      @NonNull TextView playDuration, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivShare = ivShare;
    this.llPlayRoot = llPlayRoot;
    this.playCount = playCount;
    this.playDuration = playDuration;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult9Sub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult9Sub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that it happens only when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_9_sub2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult9Sub2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The label lets any failed lookup jump straight to the throw with id naming that lookup.
    // Later children are not searched once one is missing.
    missingId: {
      id = R.id.ivItemImage;
      RoundImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root is always present. Casting it throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout llPlayRoot = (LinearLayout) rootView;

      // The ids play_count and play_duration map to the fields playCount and playDuration.
      id = R.id.play_count;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.play_duration;
      TextView playDuration = ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and llPlayRoot.
      return new LayoutItemTab2Mult9Sub2Binding((LinearLayout) rootView, ivItemImage, ivShare,
          llPlayRoot, playCount, playDuration, tvSource, tvTime, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
