/*
 * Binds the layout_item_article_detail_mult_3 layout: a LinearLayout root, a nested
 * LayoutItemArticleDetailCommentHeaderBinding built on the allComments child, and the
 * rvCommentList RecyclerView. The inflate overloads inflate the layout, attach it only when asked,
 * and pass the root to bind. bind resolves allComments first and then rvCommentList, and a missing
 * view stops it with an exception.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemArticleDetailMult3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutItemArticleDetailCommentHeaderBinding allComments;

  @NonNull
  public final RecyclerView rvCommentList;

  private LayoutItemArticleDetailMult3Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutItemArticleDetailCommentHeaderBinding allComments,
      @NonNull RecyclerView rvCommentList) {
    this.rootView = rootView;
    this.allComments = allComments;
    this.rvCommentList = rvCommentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleDetailMult3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleDetailMult3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it; attaching is done separately,
    // and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_article_detail_mult_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleDetailMult3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first absent view; with allComments present but rvCommentList absent, the message names
    // rvCommentList.
    missingId: {
      id = R.id.allComments;
      View allComments = ViewBindings.findChildViewById(rootView, id);
      if (allComments == null) {
        break missingId;
      }

      // The nested header binding is built from the allComments view before the comment list is
      // looked up.
      LayoutItemArticleDetailCommentHeaderBinding binding_allComments = LayoutItemArticleDetailCommentHeaderBinding.bind(allComments);

      id = R.id.rvCommentList;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LayoutItemArticleDetailMult3Binding((LinearLayout) rootView, binding_allComments,
          rvCommentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
