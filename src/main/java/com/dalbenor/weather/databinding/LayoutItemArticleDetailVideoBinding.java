/*
 * Binds the layout_item_article_detail_video layout, exposing its RelativeLayout root and one
 * ImageView, ivItemImage. inflate builds the view tree and bind finds the image child, returning a
 * binding only when that child exists.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemArticleDetailVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  private LayoutItemArticleDetailVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemImage) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attachment happens next
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_article_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens here; if ivItemImage is absent, id still holds its id and the thrown
    // message names it.
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new LayoutItemArticleDetailVideoBinding((RelativeLayout) rootView, ivItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
