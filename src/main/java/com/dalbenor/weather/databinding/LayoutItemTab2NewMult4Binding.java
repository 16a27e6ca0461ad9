/*
 * Binds the layout_item_tab2_new_mult_4 layout, a ConstraintLayout root holding an image, two text
 * views and a TDConstraintLayout card, to typed fields. inflate produces the view tree and
 * delegates to bind, which resolves the four children in field order and throws if any one is
 * absent, so every instance has all of its fields non-null.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.weather.R;

public final class LayoutItemTab2NewMult4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTodayTemp;

  @NonNull
  public final TextView tvtitle1;

  @NonNull
  public final TextView tvtitle2;

  @NonNull
  public final TDConstraintLayout weatherCardLayout;

  private LayoutItemTab2NewMult4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTodayTemp, @NonNull TextView tvtitle1, @NonNull TextView tvtitle2,
      @NonNull TDConstraintLayout weatherCardLayout) {
    this.rootView = rootView;
    this.ivTodayTemp = ivTodayTemp;
    this.tvtitle1 = tvtitle1;
    this.tvtitle2 = tvtitle2;
    this.weatherCardLayout = weatherCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2NewMult4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2NewMult4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own top view rather than at
    // the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.layout_item_tab2_new_mult_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2NewMult4Binding bind(@NonNull View rootView) {
    // Children are looked up in the order ivTodayTemp, tvtitle1, tvtitle2, weather_card_layout. If
    // both tvtitle1 and weather_card_layout were missing, the exception would name only tvtitle1,
    // because the block breaks at the first miss.
    int id;
    missingId: {
      id = R.id.ivTodayTemp;
      ImageView ivTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayTemp == null) {
        break missingId;
      }

      id = R.id.tvtitle1;
      TextView tvtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle1 == null) {
        break missingId;
      }

      id = R.id.tvtitle2;
      TextView tvtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle2 == null) {
        break missingId;
      }

      id = R.id.weather_card_layout;
      TDConstraintLayout weatherCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardLayout == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new LayoutItemTab2NewMult4Binding((ConstraintLayout) rootView, ivTodayTemp, tvtitle1,
          tvtitle2, weatherCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
