/*
 * Binds the views of the tab3_sub_item3 layout, whose root is a TDConstraintLayout, to typed
 * fields. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each of the eleven required children by id and builds the binding only when every lookup
 * succeeds. The first missing id, in lookup order, is reported in a NullPointerException.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.image.round.DynamicHeightRoundImageView;

/**
 * Instances are built only by bind because the constructor is private; all fields are final and
 * set once.
 */
public final class Tab3SubItem3Binding implements ViewBinding {
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlImg;

  @NonNull
  public final TDConstraintLayout ctlVideo;

  /**
   * Declared as a DynamicHeightRoundImageView, so the view with this id in the layout must be of
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final DynamicHeightRoundImageView ivExpertAvatar;

  @NonNull
  public final DynamicHeightRoundImageView ivVideoCover;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCommitNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TDTextView tvExpertName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTime;

  private Tab3SubItem3Binding(@NonNull TDConstraintLayout rootView, @NonNull ConstraintLayout ctlImg,
      @NonNull TDConstraintLayout ctlVideo, @NonNull DynamicHeightRoundImageView ivExpertAvatar,
      @NonNull DynamicHeightRoundImageView ivVideoCover, @NonNull LinearLayout llImage,
      @NonNull TextView tvBrowse, @NonNull TextView tvCommitNum, @NonNull TextView tvDes,
      @NonNull TDTextView tvExpertName, @NonNull TextView tvPraiseNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ctlImg = ctlImg;
    this.ctlVideo = ctlVideo;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivVideoCover = ivVideoCover;
    this.llImage = llImage;
    this.tvBrowse = tvBrowse;
    this.tvCommitNum = tvCommitNum;
    this.tvDes = tvDes;
    this.tvExpertName = tvExpertName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3SubItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3SubItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the addView below is the single place where
    // attaching happens; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.tab3_sub_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3SubItem3Binding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and reports the last id looked up.
    int id;
    missingId: {
      id = R.id.ctlImg;
      // Returns null when no descendant of rootView carries this id; a null leads to the break,
      // not to an exception here.
      ConstraintLayout ctlImg = ViewBindings.findChildViewById(rootView, id);
      if (ctlImg == null) {
        break missingId;
      }

      id = R.id.ctlVideo;
      TDConstraintLayout ctlVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctlVideo == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      DynamicHeightRoundImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      DynamicHeightRoundImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvCommitNum;
      TextView tvCommitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNum == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TDTextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout root is a TDConstraintLayout; otherwise
      // ClassCastException is thrown after all children were found.
      return new Tab3SubItem3Binding((TDConstraintLayout) rootView, ctlImg, ctlVideo,
          ivExpertAvatar, ivVideoCover, llImage, tvBrowse, tvCommitNum, tvDes, tvExpertName,
          tvPraiseNum, tvTime);
    }
    // id still holds the value of the failed lookup. For example, if tvBrowse and tvTime are both
    // absent, tvBrowse is checked first and is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
