/*
 * Gives typed access to the views of the layout_item_tab1_dynamic_menu layout. inflate builds the
 * view tree and passes its root to bind, which finds each required child by id and hands them,
 * with the root, to the private constructor. Callers get either an object with every field set or
 * a NullPointerException naming the first missing id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemTab1DynamicMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llChannelItem;

  /**
   * Refers to the very same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llChannelRoot;

  @NonNull
  public final TextView tvName;

  private LayoutItemTab1DynamicMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llChannelItem, @NonNull LinearLayout llChannelRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llChannelItem = llChannelItem;
    this.llChannelRoot = llChannelRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab1DynamicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab1DynamicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater builds layout params of the parent's type. Attaching
    // is done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_tab1_dynamic_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab1DynamicMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. id still holds the id last tried, so the
    // message names the first missing view.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llChannelItem;
      RelativeLayout llChannelItem = ViewBindings.findChildViewById(rootView, id);
      if (llChannelItem == null) {
        break missingId;
      }

      // The root needs no lookup or null check. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llChannelRoot = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemTab1DynamicMenuBinding((LinearLayout) rootView, ivIcon, llChannelItem,
          llChannelRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
