/*
 * Wraps a layout whose whole tree is one WeatherTrendView. The root and its single public field
 * are the same object, and bind performs no child lookups.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab2.view.WeatherTrendView;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final WeatherTrendView rootView;

  @NonNull
  public final WeatherTrendView weatherTrendView;

  private FragmentWeatherBinding(@NonNull WeatherTrendView rootView,
      @NonNull WeatherTrendView weatherTrendView) {
    this.rootView = rootView;
    this.weatherTrendView = weatherTrendView;
  }

  @Override
  @NonNull
  public WeatherTrendView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception before the cast. A non-null root that is not a
    // WeatherTrendView fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById is needed, because the view to expose is the root itself.
    WeatherTrendView weatherTrendView = (WeatherTrendView) rootView;

    return new FragmentWeatherBinding((WeatherTrendView) rootView, weatherTrendView);
  }
}
