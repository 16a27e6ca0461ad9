/*
 * Binds the fragment_farm_risk layout: a ConstraintLayout root holding nine required children,
 * namely three layout containers, an ImageView, a RecyclerView and four TextViews. bind checks the
 * ids one by one in the order the fields are declared. When several are missing, only the first in
 * that order appears in the exception. inflate goes through the same check, so any binding a
 * caller holds has every field non-null.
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

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class FragmentFarmRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDConstraintLayout clFiltrate;

  @NonNull
  public final ImageView ivFarmPic;

  @NonNull
  public final TDLinearLayout llImage;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView mRvFiltrate;

  @NonNull
  public final TextView tvFarmDesc;

  @NonNull
  public final TextView tvFarmTitle;

  @NonNull
  public final TextView tvFarmType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentFarmRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDConstraintLayout clFiltrate, @NonNull ImageView ivFarmPic,
      @NonNull TDLinearLayout llImage, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView mRvFiltrate, @NonNull TextView tvFarmDesc,
      @NonNull TextView tvFarmTitle, @NonNull TextView tvFarmType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFiltrate = clFiltrate;
    this.ivFarmPic = ivFarmPic;
    this.llImage = llImage;
    this.llTitle = llTitle;
    this.mRvFiltrate = mRvFiltrate;
    this.tvFarmDesc = tvFarmDesc;
    this.tvFarmTitle = tvFarmTitle;
    this.tvFarmType = tvFarmType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and the add is done
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_farm_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmRiskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clFiltrate;
      // Each step sets id before the lookup so that, on a break, id still names the view that was
      // not found. For example, a layout lacking llTitle passes the first three checks and is
      // reported as llTitle.
      TDConstraintLayout clFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (clFiltrate == null) {
        break missingId;
      }

      id = R.id.ivFarmPic;
      ImageView ivFarmPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmPic == null) {
        break missingId;
      }

      id = R.id.llImage;
      TDLinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mRvFiltrate;
      // mRvFiltrate is typed as the plain RecyclerView class, so any RecyclerView subclass under
      // this id is accepted.
      RecyclerView mRvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (mRvFiltrate == null) {
        break missingId;
      }

      id = R.id.tvFarmDesc;
      TextView tvFarmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmDesc == null) {
        break missingId;
      }

      id = R.id.tvFarmTitle;
      TextView tvFarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmTitle == null) {
        break missingId;
      }

      id = R.id.tvFarmType;
      TextView tvFarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast still throws if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentFarmRiskBinding((ConstraintLayout) rootView, clFiltrate, ivFarmPic,
          llImage, llTitle, mRvFiltrate, tvFarmDesc, tvFarmTitle, tvFarmType, tvTitle);
    }
    // getResourceName yields a package:type/name string, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
