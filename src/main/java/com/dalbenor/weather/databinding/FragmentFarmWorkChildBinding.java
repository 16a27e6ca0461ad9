/*
 * Binds the fragment_farm_work_child layout, whose ConstraintLayout root must hold nine views: a
 * TDConstraintLayout, an ImageView, a LinearLayout, two RecyclerViews, a SmartRefreshLayout and
 * three TextViews. inflate and bind share one path, so a returned binding always has every field
 * set. A failed lookup ends in an exception that names the first missing id. The two RecyclerViews
 * are told apart only by their ids, mRv and mRvFiltrate.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.weather.R;

public final class FragmentFarmWorkChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDConstraintLayout clFiltrate;

  @NonNull
  public final ImageView ivUpImage;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final RecyclerView mRvFiltrate;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final TextView tvFarmArea;

  @NonNull
  public final TextView tvFarmPrice;

  @NonNull
  public final TextView tvFarmType;

  /**
   * Only bind calls this, passing each view it found in the same order as the fields.
   */
  private FragmentFarmWorkChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDConstraintLayout clFiltrate, @NonNull ImageView ivUpImage,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView mRv, @NonNull RecyclerView mRvFiltrate,
      @NonNull SmartRefreshLayout pullToRefreshLayout, @NonNull TextView tvFarmArea,
      @NonNull TextView tvFarmPrice, @NonNull TextView tvFarmType) {
    this.rootView = rootView;
    this.clFiltrate = clFiltrate;
    this.ivUpImage = ivUpImage;
    this.llFilter = llFilter;
    this.mRv = mRv;
    this.mRvFiltrate = mRvFiltrate;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.tvFarmArea = tvFarmArea;
    this.tvFarmPrice = tvFarmPrice;
    this.tvFarmType = tvFarmType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmWorkChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form suits callers that add the root themselves, since the root is returned
    // detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmWorkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked; attaching happens below so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_farm_work_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmWorkChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clFiltrate;
      TDConstraintLayout clFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (clFiltrate == null) {
        break missingId;
      }

      id = R.id.ivUpImage;
      ImageView ivUpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpImage == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.mRv;
      // Both RecyclerView lookups use the same type, so if the layout swapped the ids mRv and
      // mRvFiltrate, binding would succeed but with the fields reversed.
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mRvFiltrate;
      RecyclerView mRvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (mRvFiltrate == null) {
        break missingId;
      }

      id = R.id.pullToRefreshLayout;
      // The refresh layout is found by id like any other child; this check does not require it to
      // be the parent of mRv.
      SmartRefreshLayout pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFarmArea;
      TextView tvFarmArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmArea == null) {
        break missingId;
      }

      id = R.id.tvFarmPrice;
      TextView tvFarmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmPrice == null) {
        break missingId;
      }

      id = R.id.tvFarmType;
      TextView tvFarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmType == null) {
        break missingId;
      }

      // Every view here was checked non-null above, matching the @NonNull fields, so only the root
      // cast remains as a failure point.
      return new FragmentFarmWorkChildBinding((ConstraintLayout) rootView, clFiltrate, ivUpImage,
          llFilter, mRv, mRvFiltrate, pullToRefreshLayout, tvFarmArea, tvFarmPrice, tvFarmType);
    }
    // For a layout missing both tvFarmPrice and tvFarmType, id holds tvFarmPrice because its check
    // runs first, and that single name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
