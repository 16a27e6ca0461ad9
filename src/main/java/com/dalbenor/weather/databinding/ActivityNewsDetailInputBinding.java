/*
 * Holds typed references to the views of layout activity_news_detail_input, whose root is a
 * LinearLayout. inflate creates the view tree and passes its root to bind. bind resolves each of
 * ten child ids in turn, and it either returns a fully populated instance or throws, naming the
 * first id it could not find. All fields are final and assigned once in the private constructor.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityNewsDetailInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final TDTextView tvCommentsCount;

  @NonNull
  public final TDTextView tvGoodCollect;

  @NonNull
  public final TDTextView tvGoodCount;

  @NonNull
  public final TDTextView tvInput;

  /**
   * Reached only through bind, so callers never see an instance with a missing view.
   */
  private ActivityNewsDetailInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComments, @NonNull ImageView ivGood, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlComments, @NonNull RelativeLayout rlGood,
      @NonNull TDTextView tvCommentsCount, @NonNull TDTextView tvGoodCollect,
      @NonNull TDTextView tvGoodCount, @NonNull TDTextView tvInput) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComments = ivComments;
    this.ivGood = ivGood;
    this.rlCollect = rlCollect;
    this.rlComments = rlComments;
    this.rlGood = rlGood;
    this.tvCommentsCount = tvCommentsCount;
    this.tvGoodCollect = tvGoodCollect;
    this.tvGoodCount = tvGoodCount;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone view: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always receives the layout's own root rather
    // than the parent. When attachToParent is true, the view is added afterwards.
    View root = inflater.inflate(R.layout.activity_news_detail_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null result breaks out with id set to that view's
    // resource, and later ids are not checked.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlComments;
      RelativeLayout rlComments = ViewBindings.findChildViewById(rootView, id);
      if (rlComments == null) {
        break missingId;
      }

      id = R.id.rlGood;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TDTextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvGoodCollect;
      TDTextView tvGoodCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCollect == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TDTextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TDTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all children were found, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new ActivityNewsDetailInputBinding((LinearLayout) rootView, ivCollect, ivComments,
          ivGood, rlCollect, rlComments, rlGood, tvCommentsCount, tvGoodCollect, tvGoodCount,
          tvInput);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. For example, a missing tvInput yields a message ending in id/tvInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
