/*
 * Binds a layout whose root is itself a TextView, so no child lookups are needed. bind casts the
 * root once and stores it as both rootView and content, and the two inflate methods pass their
 * inflated root into bind.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbenor.weather.R;

public final class ItemFarmHotArticleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private ItemFarmHotArticleBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmHotArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmHotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_farm_hot_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmHotArticleBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard here, since no child lookup would otherwise fail
    // first; it throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView refer to the same TextView, so setting text through either one changes
    // what the item shows.
    TextView content = (TextView) rootView;

    return new ItemFarmHotArticleBinding((TextView) rootView, content);
  }
}
