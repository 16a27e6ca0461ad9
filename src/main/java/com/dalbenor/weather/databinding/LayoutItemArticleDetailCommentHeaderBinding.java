/*
 * Binds the article detail comment header layout, whose ConstraintLayout root is itself exposed as
 * itemHead alongside three text views. inflate creates the view tree and passes the root to bind.
 * bind treats the root as itemHead, looks up the three text views by id, and throws naming the
 * first one missing. Otherwise it returns an instance holding all the views.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemArticleDetailCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout itemHead;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TDTextView tvName;

  @NonNull
  public final TextView tvNew;

  private LayoutItemArticleDetailCommentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHead, @NonNull TextView tvHot, @NonNull TDTextView tvName,
      @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. It is added to only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LayoutItemArticleDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_article_detail_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only tvHot, tvName and tvNew are searched, in that order. If tvName and tvNew were both
   * missing, for example, the message would name tvName.
   */
  @NonNull
  public static LayoutItemArticleDetailCommentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout itemHead = (ConstraintLayout) rootView;

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Reached once all three text views are found; itemHead and the root argument are the same
      // view.
      return new LayoutItemArticleDetailCommentHeaderBinding((ConstraintLayout) rootView, itemHead,
          tvHot, tvName, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
