/*
 * Binds the first article detail item layout, a LinearLayout holding a content container and four
 * text views, to typed fields. inflate builds the tree and passes its root to bind. bind looks up
 * the five children by id in a fixed order, throws naming the first one absent, and otherwise
 * returns an instance that holds the root and all five children for the caller to fill.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemArticleDetailMult1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id beneath the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private LayoutItemArticleDetailMult1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAuthor, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAuthor = tvAuthor;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleDetailMult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. Passing
   * parent to the inflater without attaching still gives the root that parent's layout params.
   */
  @NonNull
  public static LayoutItemArticleDetailMult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_article_detail_mult_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from llContent to tvTitle. With tvReadCount and tvTitle both absent, for example,
   * the error names tvReadCount, since the first miss leaves the block.
   */
  @NonNull
  public static LayoutItemArticleDetailMult1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it fails with
      // ClassCastException.
      return new LayoutItemArticleDetailMult1Binding((LinearLayout) rootView, llContent, tvAuthor,
          tvReadCount, tvTime, tvTitle);
    }
    // Uses the id from the lookup that failed to build a message naming the missing view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
