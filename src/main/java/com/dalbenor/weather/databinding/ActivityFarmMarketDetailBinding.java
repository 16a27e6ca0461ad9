/*
 * Binds the activity_farm_market_detail layout to a BannerView, nine TextViews (plain and
 * 1-suffixed pairs for address, phone and time, plus title, description and price) and two plain
 * Views. bind resolves all twelve children in a fixed order and throws at the first absent one,
 * naming its resource, so every field of a returned instance is non-null. The inflate overloads
 * only create the tree and delegate to bind.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.banner.BannerView;

public final class ActivityFarmMarketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView tvMarketAddress;

  @NonNull
  public final TextView tvMarketAddress1;

  @NonNull
  public final TextView tvMarketDesc;

  @NonNull
  public final TextView tvMarketPhone;

  @NonNull
  public final TextView tvMarketPhone1;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketTime;

  @NonNull
  public final TextView tvMarketTime1;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ActivityFarmMarketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull TextView tvMarketAddress,
      @NonNull TextView tvMarketAddress1, @NonNull TextView tvMarketDesc,
      @NonNull TextView tvMarketPhone, @NonNull TextView tvMarketPhone1,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMarketTime,
      @NonNull TextView tvMarketTime1, @NonNull TextView tvMarketTitle, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.tvMarketAddress = tvMarketAddress;
    this.tvMarketAddress1 = tvMarketAddress1;
    this.tvMarketDesc = tvMarketDesc;
    this.tvMarketPhone = tvMarketPhone;
    this.tvMarketPhone1 = tvMarketPhone1;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketTime = tvMarketTime;
    this.tvMarketTime1 = tvMarketTime1;
    this.tvMarketTitle = tvMarketTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_farm_market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmMarketDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerView;
      // The generic lookup casts to the variable's type, so a view of another class under this id
      // throws ClassCastException on assignment rather than returning null.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tvMarketAddress;
      TextView tvMarketAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAddress == null) {
        break missingId;
      }

      // Each 1-suffixed id is a separate view from its plain twin; both must exist, and mixing
      // them up in the constructor call would still compile.
      id = R.id.tvMarketAddress1;
      TextView tvMarketAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAddress1 == null) {
        break missingId;
      }

      id = R.id.tvMarketDesc;
      TextView tvMarketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketDesc == null) {
        break missingId;
      }

      id = R.id.tvMarketPhone;
      TextView tvMarketPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPhone == null) {
        break missingId;
      }

      id = R.id.tvMarketPhone1;
      TextView tvMarketPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPhone1 == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketTime;
      TextView tvMarketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTime == null) {
        break missingId;
      }

      id = R.id.tvMarketTime1;
      TextView tvMarketTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTime1 == null) {
        break missingId;
      }

      id = R.id.tvMarketTitle;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      // vLine1 and vLine2 are typed as plain View, so any view class with these ids passes the
      // lookup.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; the twelve child arguments
      // follow the constructor's parameter order exactly.
      return new ActivityFarmMarketDetailBinding((LinearLayout) rootView, bannerView,
          tvMarketAddress, tvMarketAddress1, tvMarketDesc, tvMarketPhone, tvMarketPhone1,
          tvMarketPrice, tvMarketTime, tvMarketTime1, tvMarketTitle, vLine1, vLine2);
    }
    // With id left at the last one tried, a layout missing only tvMarketPrice yields an exception
    // naming tvMarketPrice, even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
