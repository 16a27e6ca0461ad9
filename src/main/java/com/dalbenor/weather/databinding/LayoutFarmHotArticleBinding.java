/*
 * Binds the layout with the auto-scrolling article pager and its more button to typed fields, with
 * a TDLinearLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * the two children by id, throws if either is missing, and returns an instance that holds the root
 * and both children.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager;

public final class LayoutFarmHotArticleBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final AutoScrollViewPager articlePager;

  @NonNull
  public final ImageButton moreBtn;

  private LayoutFarmHotArticleBinding(@NonNull TDLinearLayout rootView,
      @NonNull AutoScrollViewPager articlePager, @NonNull ImageButton moreBtn) {
    this.rootView = rootView;
    this.articlePager = articlePager;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFarmHotArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation. A non-null parent also supplies the root's layout params even when the view is not
   * attached.
   */
  @NonNull
  public static LayoutFarmHotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_farm_hot_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * articlePager is checked before moreBtn, so if both are missing, the message names
   * article_pager.
   */
  @NonNull
  public static LayoutFarmHotArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.article_pager;
      AutoScrollViewPager articlePager = ViewBindings.findChildViewById(rootView, id);
      if (articlePager == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a TDLinearLayout; any other type fails here with
      // ClassCastException.
      return new LayoutFarmHotArticleBinding((TDLinearLayout) rootView, articlePager, moreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
