/*
 * Wraps one grid cell layout: a square root holding a rounded image, delete and play icons, and a
 * duration label. bind resolves the four children in a fixed order and stops at the first one
 * absent, reporting its resource name. inflate only creates the views and hands them to bind.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.image.round.DynamicHeightRoundImageView;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final DynamicHeightRoundImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull DynamicHeightRoundImageView fiv, @NonNull ImageView ivDel, @NonNull ImageView ivPlay,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still provides layout params.
    // The addView below attaches only when asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight to the error path with id already set to the view it was
    // seeking. For example, a cell missing ivPlay breaks out after fiv and iv_del succeed, and the
    // message names ivPlay.
    missingId: {
      id = R.id.fiv;
      DynamicHeightRoundImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, ivPlay,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
