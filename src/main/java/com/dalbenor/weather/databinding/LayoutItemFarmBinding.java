/*
 * Holds typed references to the views of one inflated R.layout.layout_item_farm tree: a CardView
 * root, an ImageView and four TextViews. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and either returns a fully populated binding or throws, so no field
 * is ever left null. All fields are final and set once by the private constructor, which ties each
 * binding to a single view tree.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemFarmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFarmPic;

  @NonNull
  public final TextView tvFarmAddress;

  @NonNull
  public final TextView tvFarmDesc;

  @NonNull
  public final TextView tvFarmPrice;

  @NonNull
  public final TextView tvFarmTitle;

  private LayoutItemFarmBinding(@NonNull CardView rootView, @NonNull ImageView ivFarmPic,
      @NonNull TextView tvFarmAddress, @NonNull TextView tvFarmDesc, @NonNull TextView tvFarmPrice,
      @NonNull TextView tvFarmTitle) {
    this.rootView = rootView;
    this.ivFarmPic = ivFarmPic;
    this.tvFarmAddress = tvFarmAddress;
    this.tvFarmDesc = tvFarmDesc;
    this.tvFarmPrice = tvFarmPrice;
    this.tvFarmTitle = tvFarmTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build the root's layout params from it, while
    // attaching is left to the check below. attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFarmBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivFarmPic;
      ImageView ivFarmPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmPic == null) {
        break missingId;
      }

      id = R.id.tvFarmAddress;
      TextView tvFarmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmAddress == null) {
        break missingId;
      }

      id = R.id.tvFarmDesc;
      TextView tvFarmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmDesc == null) {
        break missingId;
      }

      id = R.id.tvFarmPrice;
      TextView tvFarmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmPrice == null) {
        break missingId;
      }

      id = R.id.tvFarmTitle;
      TextView tvFarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children are found and requires the layout root to be a
      // CardView; otherwise a ClassCastException is thrown.
      return new LayoutItemFarmBinding((CardView) rootView, ivFarmPic, tvFarmAddress, tvFarmDesc,
          tvFarmPrice, tvFarmTitle);
    }
    // Example: if ivFarmPic and tvFarmAddress resolve but tvFarmDesc does not, id still holds
    // R.id.tvFarmDesc, so the message ends with the resource name "<package>:id/tvFarmDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
