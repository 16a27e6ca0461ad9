/*
 * Gives typed access to the eleven child views of the consult comment item layout, so callers do
 * not look up each view by id themselves. Both inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind finds each child by id in a fixed order and stops at
 * the first one it cannot find. Only when every lookup succeeds does it call the private
 * constructor, and the resulting object keeps the root and its children together. getRoot returns
 * that root so the caller can place it in the view hierarchy.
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
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutConsultCommentItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDConstraintLayout ctlConsult;

  @NonNull
  public final ImageView ivExpertAvatar;

  @NonNull
  public final RecyclerView replyContainer;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TDTextView tvAttention;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TDTextView tvExpertCompany;

  @NonNull
  public final TDTextView tvExpertName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvgood;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private LayoutConsultCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDConstraintLayout ctlConsult, @NonNull ImageView ivExpertAvatar,
      @NonNull RecyclerView replyContainer, @NonNull TextView replyContentTv,
      @NonNull LinearLayout replyLayout, @NonNull TDTextView tvAttention,
      @NonNull TextView tvComment, @NonNull TDTextView tvExpertCompany,
      @NonNull TDTextView tvExpertName, @NonNull TextView tvTime, @NonNull TextView tvgood) {
    this.rootView = rootView;
    this.ctlConsult = ctlConsult;
    this.ivExpertAvatar = ivExpertAvatar;
    this.replyContainer = replyContainer;
    this.replyContentTv = replyContentTv;
    this.replyLayout = replyLayout;
    this.tvAttention = tvAttention;
    this.tvComment = tvComment;
    this.tvExpertCompany = tvExpertCompany;
    this.tvExpertName = tvExpertName;
    this.tvTime = tvTime;
    this.tvgood = tvgood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutConsultCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root's layout attributes become that
   * parent's layout params; attaching is a separate step. attachToParent set to true therefore
   * needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LayoutConsultCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_consult_comment_item, parent, false);
    // Adding the view after inflation, rather than letting the inflater attach it, keeps root as
    // the inflated view; inflate with attach set returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each id in the order the fields are declared. If both tvTime and
   * tvgood were absent, for example, the error would name tvTime, because it is checked first.
   */
  @NonNull
  public static LayoutConsultCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ctlConsult;
      TDConstraintLayout ctlConsult = ViewBindings.findChildViewById(rootView, id);
      if (ctlConsult == null) {
        break missingId;
      }

      id = R.id.ivExpertAvatar;
      ImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.reply_container;
      RecyclerView replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TDTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvExpertCompany;
      TDTextView tvExpertCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertCompany == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TDTextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvgood;
      TextView tvgood = ViewBindings.findChildViewById(rootView, id);
      if (tvgood == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new LayoutConsultCommentItemBinding((ConstraintLayout) rootView, ctlConsult,
          ivExpertAvatar, replyContainer, replyContentTv, replyLayout, tvAttention, tvComment,
          tvExpertCompany, tvExpertName, tvTime, tvgood);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
