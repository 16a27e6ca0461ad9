/*
 * Gives typed access to the ten child views of the expert details header layout, so callers do not
 * look up each view by id themselves. Either inflate overload builds the layout and passes its
 * root to bind. bind resolves each child by id in a fixed order and throws as soon as one is
 * absent. When every child is present, it builds the object through the private constructor. The
 * caller then reads the children from the public fields and takes the root from getRoot.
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

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutExpertDetailsHeaderBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the layout's root must be of that type or
   * binding ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExpertAvatar;

  @NonNull
  public final TDTextView tvAttention;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExpertCompany;

  @NonNull
  public final TDTextView tvExpertName;

  @NonNull
  public final TextView tvExpertRank;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private, so only bind creates instances, and only after every child lookup has returned a
   * view.
   */
  private LayoutExpertDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivExpertAvatar, @NonNull TDTextView tvAttention,
      @NonNull TextView tvConsult, @NonNull TextView tvDes, @NonNull TextView tvExpertCompany,
      @NonNull TDTextView tvExpertName, @NonNull TextView tvExpertRank, @NonNull TextView tvFans,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivExpertAvatar = ivExpertAvatar;
    this.tvAttention = tvAttention;
    this.tvConsult = tvConsult;
    this.tvDes = tvDes;
    this.tvExpertCompany = tvExpertCompany;
    this.tvExpertName = tvExpertName;
    this.tvExpertRank = tvExpertRank;
    this.tvFans = tvFans;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater without attaching, so the root takes that parent's layout
   * params. The view is then added by hand when attachToParent is true, which needs parent to be
   * non-null.
   */
  @NonNull
  public static LayoutExpertDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expert_details_header, parent, false);
    // Attaching here, rather than through the inflater, keeps root as the inflated view instead of
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order, from divider to tvPraise. With tvDes and tvFans both
   * absent, for example, tvDes is reported, because the first miss leaves the block.
   */
  @NonNull
  public static LayoutExpertDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      ImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TDTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvExpertCompany;
      TextView tvExpertCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertCompany == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TDTextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvExpertRank;
      TextView tvExpertRank = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertRank == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // Runs only when all ten children were found.
      return new LayoutExpertDetailsHeaderBinding((ConstraintLayout) rootView, divider,
          ivExpertAvatar, tvAttention, tvConsult, tvDes, tvExpertCompany, tvExpertName,
          tvExpertRank, tvFans, tvPraise);
    }
    // Resolves the last id tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
