/*
 * Gives typed access to one R.layout.layout_item_farm_supply tree: a CardView root, a
 * RoundImageView and four TextViews. Both inflate overloads inflate the layout detached and pass
 * the root to bind. bind checks the five IDs in field order and stops at the first absent one. The
 * private constructor is called only from bind after every lookup succeeded, so each field of a
 * returned binding is non-null and never reassigned.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;

public final class LayoutItemFarmSupplyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike a plain ImageView field, this one requires the view under ivFarmPic to be a
   * RoundImageView or a subclass of it.
   */
  @NonNull
  public final RoundImageView ivFarmPic;

  @NonNull
  public final TextView tvFarmAddress;

  @NonNull
  public final TextView tvFarmPrice;

  @NonNull
  public final TextView tvFarmTime;

  @NonNull
  public final TextView tvFarmTitle;

  private LayoutItemFarmSupplyBinding(@NonNull CardView rootView,
      @NonNull RoundImageView ivFarmPic, @NonNull TextView tvFarmAddress,
      @NonNull TextView tvFarmPrice, @NonNull TextView tvFarmTime, @NonNull TextView tvFarmTitle) {
    this.rootView = rootView;
    this.ivFarmPic = ivFarmPic;
    this.tvFarmAddress = tvFarmAddress;
    this.tvFarmPrice = tvFarmPrice;
    this.tvFarmTime = tvFarmTime;
    this.tvFarmTitle = tvFarmTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFarmSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFarmSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_farm_supply, parent, false);
    // Attaching after inflation adds the root as the parent's last child; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFarmSupplyBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivFarmPic;
      // The generic lookup result is cast on assignment, so a view of another class under this ID
      // throws ClassCastException here instead of taking the missing-ID path.
      RoundImageView ivFarmPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmPic == null) {
        break missingId;
      }

      id = R.id.tvFarmAddress;
      TextView tvFarmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmAddress == null) {
        break missingId;
      }

      id = R.id.tvFarmPrice;
      TextView tvFarmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmPrice == null) {
        break missingId;
      }

      id = R.id.tvFarmTime;
      TextView tvFarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmTime == null) {
        break missingId;
      }

      id = R.id.tvFarmTitle;
      TextView tvFarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmTitle == null) {
        break missingId;
      }

      return new LayoutItemFarmSupplyBinding((CardView) rootView, ivFarmPic, tvFarmAddress,
          tvFarmPrice, tvFarmTime, tvFarmTitle);
    }
    // Example: a layout lacking only tvFarmTime passes the first three checks, so id is
    // R.id.tvFarmTime when the name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
