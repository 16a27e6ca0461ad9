/*
 * Binds the dialog_24_hour_temperature layout, exposing a custom chart view from the app's
 * weatherLine package and a close image under a TDLinearLayout root. Each inflate call passes the
 * inflated root to bind, which finds mDialogChatView and then tvClose by id and throws a
 * NullPointerException naming the id it could not resolve.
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

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab2.weatherLine.MiuiWeatherView;

public final class Dialog24HourTemperatureBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  /**
   * Typed as the app's own chart view class, so the layout must declare that exact class under
   * this id.
   */
  @NonNull
  public final MiuiWeatherView mDialogChatView;

  @NonNull
  public final ImageView tvClose;

  private Dialog24HourTemperatureBinding(@NonNull TDLinearLayout rootView,
      @NonNull MiuiWeatherView mDialogChatView, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.mDialogChatView = mDialogChatView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog24HourTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog24HourTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attachToParent true then adds the view
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_24_hour_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog24HourTemperatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mDialogChatView;
      MiuiWeatherView mDialogChatView = ViewBindings.findChildViewById(rootView, id);
      if (mDialogChatView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Built only once both lookups succeed; the cast throws ClassCastException if the root is
      // not a TDLinearLayout.
      return new Dialog24HourTemperatureBinding((TDLinearLayout) rootView, mDialogChatView,
          tvClose);
    }
    // For example, a layout lacking tvClose passes the first check, leaves id at R.id.tvClose, and
    // yields a message ending in that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
