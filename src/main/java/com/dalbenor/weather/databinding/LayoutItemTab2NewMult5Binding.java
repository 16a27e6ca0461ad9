/*
 * Exposes the views of layout_item_tab2_new_mult_5, all under a ConstraintLayout root: an
 * AutoScrollViewPager with a CirclePageIndicator, a content ConstraintLayout, an ImageView field
 * named tvtitle1 and a TDConstraintLayout card. bind resolves these five children by id, and both
 * inflate overloads end in bind, so a binding exists only when every child was found.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager;
import com.dalbenor.weather.widget.indicator.CirclePageIndicator;

public final class LayoutItemTab2NewMult5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollViewPager avpGrow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CirclePageIndicator piGrow;

  /**
   * Typed as ImageView even though the same id is bound to a TextView in the mult_4 binding. The
   * lookup result is cast to ImageView on assignment, so any other view type under this id fails
   * with a ClassCastException at bind time.
   */
  @NonNull
  public final ImageView tvtitle1;

  @NonNull
  public final TDConstraintLayout weatherCardLayout;

  private LayoutItemTab2NewMult5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollViewPager avpGrow, @NonNull ConstraintLayout contentLayout,
      @NonNull CirclePageIndicator piGrow, @NonNull ImageView tvtitle1,
      @NonNull TDConstraintLayout weatherCardLayout) {
    this.rootView = rootView;
    this.avpGrow = avpGrow;
    this.contentLayout = contentLayout;
    this.piGrow = piGrow;
    this.tvtitle1 = tvtitle1;
    this.weatherCardLayout = weatherCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2NewMult5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2NewMult5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab2_new_mult_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2NewMult5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below the root and never the root
      // itself, so none of these ids can match the root's own id.
      id = R.id.avp_grow;
      AutoScrollViewPager avpGrow = ViewBindings.findChildViewById(rootView, id);
      if (avpGrow == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pi_grow;
      CirclePageIndicator piGrow = ViewBindings.findChildViewById(rootView, id);
      if (piGrow == null) {
        break missingId;
      }

      id = R.id.tvtitle1;
      ImageView tvtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle1 == null) {
        break missingId;
      }

      id = R.id.weather_card_layout;
      TDConstraintLayout weatherCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardLayout == null) {
        break missingId;
      }

      return new LayoutItemTab2NewMult5Binding((ConstraintLayout) rootView, avpGrow, contentLayout,
          piGrow, tvtitle1, weatherCardLayout);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, so a missing pager
    // produces a message that ends in "id/avp_grow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
