/*
 * Binds the weather_disaster_select_item layout, whose root is a TDLinearLayout, to one ImageView
 * and two TextView fields. Inflation creates the view and passes it to bind. bind looks up the
 * three children in the order img, text, type and builds the binding only when all are present;
 * otherwise it reports the first missing id by name in a NullPointerException.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class WeatherDisasterSelectItemBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final ImageView qxzhSelectImg;

  @NonNull
  public final TextView qxzhSelectText;

  @NonNull
  public final TextView qxzhSelectType;

  private WeatherDisasterSelectItemBinding(@NonNull TDLinearLayout rootView,
      @NonNull ImageView qxzhSelectImg, @NonNull TextView qxzhSelectText,
      @NonNull TextView qxzhSelectType) {
    this.rootView = rootView;
    this.qxzhSelectImg = qxzhSelectImg;
    this.qxzhSelectText = qxzhSelectText;
    this.qxzhSelectType = qxzhSelectType;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDisasterSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDisasterSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. The optional
    // addView then attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_disaster_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDisasterSelectItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and reports the last id looked up.
    int id;
    missingId: {
      id = R.id.qxzh_select_img;
      // An id that matches a view of another class makes this assignment throw ClassCastException
      // instead of breaking out.
      ImageView qxzhSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (qxzhSelectImg == null) {
        break missingId;
      }

      id = R.id.qxzh_select_text;
      TextView qxzhSelectText = ViewBindings.findChildViewById(rootView, id);
      if (qxzhSelectText == null) {
        break missingId;
      }

      id = R.id.qxzh_select_type;
      TextView qxzhSelectType = ViewBindings.findChildViewById(rootView, id);
      if (qxzhSelectType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout root other than a TDLinearLayout fails
      // here.
      return new WeatherDisasterSelectItemBinding((TDLinearLayout) rootView, qxzhSelectImg,
          qxzhSelectText, qxzhSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
