/*
 * Binds the community banner layout, a RelativeLayout root with a banner RecyclerView and a
 * BannerIndicatorView, to typed fields. Both inflate methods go through bind. bind looks up each
 * child in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The binding only holds references, and filling the list and the indicator is left to
 * callers.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.banner.BannerIndicatorView;

public final class CommunityBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerIndicatorView bannerIndicator;

  @NonNull
  public final RecyclerView bannerList;

  private CommunityBannerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerIndicatorView bannerIndicator, @NonNull RecyclerView bannerList) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerList = bannerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // addView attaches it later, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.community_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBannerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block records the first missing id: each failed lookup stores its id and breaks
    // out, which skips the later lookups and the constructor.
    missingId: {
      BannerIndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, R.id.banner_indicator);
      if (bannerIndicator == null) {
        id = R.id.banner_indicator;
        break missingId;
      }

      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, R.id.banner_list);
      if (bannerList == null) {
        id = R.id.banner_list;
        break missingId;
      }

      return new CommunityBannerViewLayoutBinding((RelativeLayout) rootView, bannerIndicator,
          bannerList);
    }
    // getResourceName turns the int id into a readable resource name for the message; for example,
    // an absent banner_list is reported by that entry's name, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
