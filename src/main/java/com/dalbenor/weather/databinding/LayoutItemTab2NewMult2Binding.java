/*
 * Holds typed references to the two required child views of the layout_item_tab2_new_mult_2
 * layout, which has a ConstraintLayout root. Either inflate overload builds that view tree and
 * hands it to bind, which looks up each child by id and creates the holder. Callers then reach the
 * views through the public fields and through getRoot.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class LayoutItemTab2NewMult2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TDLinearLayout weatherCardLayout;

  private LayoutItemTab2NewMult2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chartLayout, @NonNull TDLinearLayout weatherCardLayout) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.weatherCardLayout = weatherCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2NewMult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the returned view is the layout's
   * own root and not the parent, while a non-null parent still supplies its LayoutParams.
   * Attaching is then done with addView, so passing attachToParent as true needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutItemTab2NewMult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab2_new_mult_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2NewMult2Binding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first child that was
    // not found, and the children after it are never checked.
    int id;
    missingId: {
      id = R.id.chart_layout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.weather_card_layout;
      TDLinearLayout weatherCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardLayout == null) {
        break missingId;
      }

      return new LayoutItemTab2NewMult2Binding((ConstraintLayout) rootView, chartLayout,
          weatherCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
