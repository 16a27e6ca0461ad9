/*
 * Maps the activity_update_info layout, whose root is a LinearLayout, to typed references: three
 * RelativeLayouts, three ImageViews and six TextViews. inflate builds the view tree and always
 * ends in bind. bind looks up each required child id in a fixed order and builds the instance from
 * the views it finds. If a lookup fails, it throws a NullPointerException that names the first
 * missing id. The private constructor only stores the views, so every public field is non-null
 * once an instance exists.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivItem;

  @NonNull
  public final TextView ivItem2;

  @NonNull
  public final TextView ivItem3;

  @NonNull
  public final ImageView ivVersionMore;

  @NonNull
  public final ImageView ivVersionMore2;

  @NonNull
  public final ImageView ivVersionMore3;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView ivItem,
      @NonNull TextView ivItem2, @NonNull TextView ivItem3, @NonNull ImageView ivVersionMore,
      @NonNull ImageView ivVersionMore2, @NonNull ImageView ivVersionMore3,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvDes3) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivVersionMore = ivVersionMore;
    this.ivVersionMore2 = ivVersionMore2;
    this.ivVersionMore3 = ivVersionMore3;
    this.rl = rl;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, already typed as LinearLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attach is
    // always false. Attaching happens below through addView, so bind receives the inflated root
    // rather than the parent, which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the view that
    // was not found. For example, if rl2 is absent, the first seven lookups succeed, the eighth
    // breaks, and the message reports R.id.rl2's resource name.
    missingId: {
      id = R.id.iv_item;
      TextView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      TextView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      TextView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_version_more;
      ImageView ivVersionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionMore == null) {
        break missingId;
      }

      id = R.id.iv_version_more2;
      ImageView ivVersionMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionMore2 == null) {
        break missingId;
      }

      id = R.id.iv_version_more3;
      ImageView ivVersionMore3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionMore3 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvDes3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than a missing-view error.
      return new ActivityUpdateInfoBinding((LinearLayout) rootView, ivItem, ivItem2, ivItem3,
          ivVersionMore, ivVersionMore2, ivVersionMore3, rl, rl2, rl3, tvDes1, tvDes2, tvDes3);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
