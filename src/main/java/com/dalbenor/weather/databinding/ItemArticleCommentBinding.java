/*
 * Holds direct references to the views of the article comment item layout, so callers can reach
 * each child without doing their own lookups. Both inflate methods end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up nine child IDs in turn and
 * builds the holder only if every one is found. The layout root is stored twice, as rootView and
 * as itemHomeContainer. All fields are final and set once in the private constructor, so a holder
 * always points at the same views.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemArticleCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the layout root and passes it for
   * both, so a change made through either field shows on the other.
   */
  @NonNull
  public final ConstraintLayout itemHomeContainer;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Reply list nested inside each comment item; nothing in this holder sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvCommentReplyList;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemReply;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemZan;

  @NonNull
  public final TDTextView tvName;

  private ItemArticleCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeContainer, @NonNull ImageView ivUser,
      @NonNull RelativeLayout rlTime, @NonNull RecyclerView rvCommentReplyList,
      @NonNull TDTextView tvContent, @NonNull TextView tvItemDel, @NonNull TextView tvItemReply,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemZan, @NonNull TDTextView tvName) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.ivUser = ivUser;
    this.rlTime = rlTime;
    this.rvCommentReplyList = rvCommentReplyList;
    this.tvContent = tvContent;
    this.tvItemDel = tvItemDel;
    this.tvItemReply = tvItemReply;
    this.tvItemTime = tvItemTime;
    this.tvItemZan = tvItemZan;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the result is the item root itself and not the parent; the
    // parent, if given, is used only to build layout params.
    View root = inflater.inflate(R.layout.item_article_comment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the view is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view, which the lines after the block report.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout itemHomeContainer = (ConstraintLayout) rootView;

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rvCommentReplyList;
      RecyclerView rvCommentReplyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentReplyList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemReply;
      TextView tvItemReply = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReply == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvItemZan;
      TextView tvItemZan = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZan == null) {
        break missingId;
      }

      id = R.id.tvName;
      TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which is what lets every field
      // keep its @NonNull promise.
      return new ItemArticleCommentBinding((ConstraintLayout) rootView, itemHomeContainer, ivUser,
          rlTime, rvCommentReplyList, tvContent, tvItemDel, tvItemReply, tvItemTime, tvItemZan,
          tvName);
    }
    // Converts the numeric ID to its full resource name, in package:type/entry form, so the
    // message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
