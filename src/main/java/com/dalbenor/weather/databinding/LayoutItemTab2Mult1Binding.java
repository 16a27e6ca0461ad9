/*
 * Binds the layout_item_tab2_mult_1 layout: a ConstraintLayout root with twelve required children,
 * including image views, plain and custom text views, and a TDConstraintLayout. inflate builds the
 * tree and calls bind, which checks each child by id in the order of the constructor's parameters.
 * bind either builds the object with all twelve views or throws a NullPointerException for the
 * first one missing. getRoot returns the ConstraintLayout for the caller to place.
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
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemTab2Mult1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ImageView ivTodayTemp;

  /**
   * Looked up through R.id.temp_unit; the field name is the camelCase form of that id, so error
   * messages show temp_unit, not tempUnit.
   */
  @NonNull
  public final TDTextView tempUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFirLine;

  @NonNull
  public final TextView tvLD;

  /**
   * ivTodayTemp and tvTodayTemp are distinct views with distinct ids despite sharing a stem, and
   * each is checked separately.
   */
  @NonNull
  public final TDTextView tvTodayTemp;

  @NonNull
  public final TextView tvTodayUpdate;

  @NonNull
  public final TDTextView tvTodayWeather;

  /**
   * Found under R.id.weather_card_layout and typed as TDConstraintLayout; it is a view inside the
   * root, not the root itself.
   */
  @NonNull
  public final TDConstraintLayout weatherCardLayout;

  /**
   * All twelve parameters are positional and several share a type, so swapping two TextView
   * arguments would compile yet fill the wrong fields. bind passes them in declared order.
   */
  private LayoutItemTab2Mult1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTake, @NonNull ImageView ivTodayTemp, @NonNull TDTextView tempUnit,
      @NonNull TextView tvDate, @NonNull TextView tvDate1, @NonNull TextView tvFeedBack,
      @NonNull TextView tvFirLine, @NonNull TextView tvLD, @NonNull TDTextView tvTodayTemp,
      @NonNull TextView tvTodayUpdate, @NonNull TDTextView tvTodayWeather,
      @NonNull TDConstraintLayout weatherCardLayout) {
    this.rootView = rootView;
    this.ivTake = ivTake;
    this.ivTodayTemp = ivTodayTemp;
    this.tempUnit = tempUnit;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvFeedBack = tvFeedBack;
    this.tvFirLine = tvFirLine;
    this.tvLD = tvLD;
    this.tvTodayTemp = tvTodayTemp;
    this.tvTodayUpdate = tvTodayUpdate;
    this.tvTodayWeather = tvTodayWeather;
    this.weatherCardLayout = weatherCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params, but attaching is a separate step. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult1Binding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in order. If tvTodayUpdate were missing, the first nine would succeed, id
    // would hold R.id.tvTodayUpdate, and the break would skip the remaining two checks.
    missingId: {
      id = R.id.ivTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.ivTodayTemp;
      ImageView ivTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayTemp == null) {
        break missingId;
      }

      id = R.id.temp_unit;
      // Typed by assignment, so a view with this id that is not a TDTextView throws
      // ClassCastException instead of reaching the error path.
      TDTextView tempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempUnit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvFirLine;
      TextView tvFirLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFirLine == null) {
        break missingId;
      }

      id = R.id.tvLD;
      TextView tvLD = ViewBindings.findChildViewById(rootView, id);
      if (tvLD == null) {
        break missingId;
      }

      id = R.id.tvTodayTemp;
      TDTextView tvTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTemp == null) {
        break missingId;
      }

      id = R.id.tvTodayUpdate;
      TextView tvTodayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUpdate == null) {
        break missingId;
      }

      id = R.id.tvTodayWeather;
      TDTextView tvTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWeather == null) {
        break missingId;
      }

      id = R.id.weather_card_layout;
      TDConstraintLayout weatherCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than TDConstraintLayout; a root of any other
      // class throws ClassCastException.
      return new LayoutItemTab2Mult1Binding((ConstraintLayout) rootView, ivTake, ivTodayTemp,
          tempUnit, tvDate, tvDate1, tvFeedBack, tvFirLine, tvLD, tvTodayTemp, tvTodayUpdate,
          tvTodayWeather, weatherCardLayout);
    }
    // A missing weather card, for example, yields a message ending in id/weather_card_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
