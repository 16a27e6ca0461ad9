/*
 * Binds the layout_item_article_detail_mult_2 layout to typed fields: a LinearLayout root, a
 * nested binding built on the hotArticle child, and the rvArticleList RecyclerView. Both inflate
 * overloads end in bind, which looks up each required child once and throws if any is absent, so a
 * returned instance never holds a null field.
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

public final class LayoutItemArticleDetailMult2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutItemTab2SubMult0Binding hotArticle;

  @NonNull
  public final RecyclerView rvArticleList;

  private LayoutItemArticleDetailMult2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutItemTab2SubMult0Binding hotArticle, @NonNull RecyclerView rvArticleList) {
    this.rootView = rootView;
    this.hotArticle = hotArticle;
    this.rvArticleList = rvArticleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleDetailMult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleDetailMult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params; the add happens below only on request, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_item_article_detail_mult_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleDetailMult2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it naming the absent view; if
    // hotArticle is found but rvArticleList is not, the message names rvArticleList.
    missingId: {
      id = R.id.hotArticle;
      View hotArticle = ViewBindings.findChildViewById(rootView, id);
      if (hotArticle == null) {
        break missingId;
      }

      // The hotArticle view becomes the root of a nested binding before the RecyclerView lookup
      // runs.
      LayoutItemTab2SubMult0Binding binding_hotArticle = LayoutItemTab2SubMult0Binding.bind(hotArticle);

      id = R.id.rvArticleList;
      RecyclerView rvArticleList = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleList == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutItemArticleDetailMult2Binding((LinearLayout) rootView, binding_hotArticle,
          rvArticleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
