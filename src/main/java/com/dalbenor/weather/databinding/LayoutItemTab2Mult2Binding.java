/*
 * Wraps one inflated layout_item_tab2_mult_2 tree and keeps direct references to its tab strip,
 * view pager and two text views, so callers skip repeated id lookups. Both inflate overloads build
 * the tree and pass its root to bind, which resolves each required child and only then calls the
 * private constructor. bind can also wrap a view inflated elsewhere. An instance exists only after
 * all four children were found, so its fields are not null.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalbenor.lib_base.layout.PagerSlidingTabStrip;
import com.dalbenor.weather.R;

public final class LayoutItemTab2Mult2Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot hands it out with
   * that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip mIndicator;

  @NonNull
  public final TextView tvLD;

  @NonNull
  public final TextView tvTodayUpdate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance and every view arrives already checked.
   */
  private LayoutItemTab2Mult2Binding(@NonNull RelativeLayout rootView,
      @NonNull PagerSlidingTabStrip mIndicator, @NonNull TextView tvLD,
      @NonNull TextView tvTodayUpdate, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.tvLD = tvLD;
    this.tvTodayUpdate = tvTodayUpdate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no LayoutParams for the root, so its layout_
    // attributes take no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the result is the layout root rather than
    // parent; parent, when given, still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_2, parent, false);
    // parent must be non-null on this path, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIndicator;
      // Lookups run in field order, so when several views are missing only the first one's id
      // reaches the exception message.
      PagerSlidingTabStrip mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.tvLD;
      TextView tvLD = ViewBindings.findChildViewById(rootView, id);
      if (tvLD == null) {
        break missingId;
      }

      id = R.id.tvTodayUpdate;
      TextView tvTodayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUpdate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child was found.
      return new LayoutItemTab2Mult2Binding((RelativeLayout) rootView, mIndicator, tvLD,
          tvTodayUpdate, viewPager);
    }
    // Turns the id left by the failed lookup into its full resource name, of the form
    // package:id/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
