/*
 * Gives typed access to the views of layout dialog_live_action: a content area, a close image, a
 * page indicator and a paging view. inflate builds the tree from the layout and hands the root to
 * bind. bind looks up the four children in a fixed order and either wraps them in a new binding or
 * throws, naming the first one it could not find.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager;
import com.dalbenor.weather.widget.indicator.CirclePageIndicator;

/**
 * The constructor is private, so a binding only comes from bind, and its final fields keep the
 * views found at that time.
 */
public final class DialogLiveActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final AutoScrollViewPager viewpager;

  private DialogLiveActionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull CirclePageIndicator pageIndicator, @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.pageIndicator = pageIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for the root's layout parameters;
    // the addView below then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that after a break it still holds the failing id; if
    // content_layout and iv_close resolve but pageIndicator does not, the exception reports
    // pageIndicator and viewpager is never searched.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogLiveActionBinding((LinearLayout) rootView, contentLayout, ivClose,
          pageIndicator, viewpager);
    }
    // getResourceName gives the full name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
