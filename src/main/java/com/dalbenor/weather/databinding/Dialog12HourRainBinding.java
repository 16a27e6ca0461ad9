/*
 * Binds the dialog_12_hour_rain layout, exposing a BarChart and a close image under a
 * TDLinearLayout root. Both inflate overloads end in bind, which looks up the chart first and then
 * the close view, and throws a NullPointerException naming the id it stopped at.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class Dialog12HourRainBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final BarChart mBarChartRain;

  @NonNull
  public final ImageView tvClose;

  private Dialog12HourRainBinding(@NonNull TDLinearLayout rootView,
      @NonNull BarChart mBarChartRain, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.mBarChartRain = mBarChartRain;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog12HourRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog12HourRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView afterwards keeps the parent's role to layout
    // params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_12_hour_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog12HourRainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBarChartRain;
      BarChart mBarChartRain = ViewBindings.findChildViewById(rootView, id);
      if (mBarChartRain == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes the layout root is a
      // TDLinearLayout.
      return new Dialog12HourRainBinding((TDLinearLayout) rootView, mBarChartRain, tvClose);
    }
    // If mBarChartRain is absent the checks stop there, so the message names that id even when
    // tvClose is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
