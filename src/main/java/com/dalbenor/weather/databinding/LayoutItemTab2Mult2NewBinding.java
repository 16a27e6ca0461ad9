/*
 * Holds direct references to the seven required children of an inflated
 * layout_item_tab2_mult_2_new tree: two WeatherTrendView charts, a TDLinearLayout container and
 * four text views. inflate creates the tree and hands its root to bind. bind looks up each child
 * by id in a fixed order, throws on the first one absent, and only then calls the private
 * constructor. Because construction runs only through bind, every public field of a returned
 * instance refers to a view that was found.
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

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab2.view.WeatherTrendView;

public final class LayoutItemTab2Mult2NewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WeatherTrendView dayWeatherTrendView;

  @NonNull
  public final TDLinearLayout hourTianqi;

  @NonNull
  public final WeatherTrendView hourWeatherTrendView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLD;

  @NonNull
  public final TextView tvTodayUpdate;

  /**
   * Bound to the id tvTodayUpdate_, so it is a different view from the one in tvTodayUpdate.
   */
  @NonNull
  public final TextView tvTodayUpdate1;

  /**
   * Private so that only bind, after its null checks, can supply these seven views.
   */
  private LayoutItemTab2Mult2NewBinding(@NonNull RelativeLayout rootView,
      @NonNull WeatherTrendView dayWeatherTrendView, @NonNull TDLinearLayout hourTianqi,
      @NonNull WeatherTrendView hourWeatherTrendView, @NonNull TextView tvHour,
      @NonNull TextView tvLD, @NonNull TextView tvTodayUpdate, @NonNull TextView tvTodayUpdate1) {
    this.rootView = rootView;
    this.dayWeatherTrendView = dayWeatherTrendView;
    this.hourTianqi = hourTianqi;
    this.hourWeatherTrendView = hourWeatherTrendView;
    this.tvHour = tvHour;
    this.tvLD = tvLD;
    this.tvTodayUpdate = tvTodayUpdate;
    this.tvTodayUpdate1 = tvTodayUpdate1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent, so its layout_ attributes
    // wait until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_2_new, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult2NewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dayWeatherTrendView;
      // Each lookup first stores its id, so a break leaves id naming exactly the view that was not
      // found.
      WeatherTrendView dayWeatherTrendView = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherTrendView == null) {
        break missingId;
      }

      // The id constant is hour_tianqi while the field is hourTianqi; the constant must match the
      // id used in the layout.
      id = R.id.hour_tianqi;
      TDLinearLayout hourTianqi = ViewBindings.findChildViewById(rootView, id);
      if (hourTianqi == null) {
        break missingId;
      }

      id = R.id.hourWeatherTrendView;
      WeatherTrendView hourWeatherTrendView = ViewBindings.findChildViewById(rootView, id);
      if (hourWeatherTrendView == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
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

      // For example, if only this view is absent, the six earlier lookups succeed, id holds
      // R.id.tvTodayUpdate_, and the message names that id, not tvTodayUpdate.
      id = R.id.tvTodayUpdate_;
      TextView tvTodayUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUpdate1 == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a RelativeLayout.
      return new LayoutItemTab2Mult2NewBinding((RelativeLayout) rootView, dayWeatherTrendView,
          hourTianqi, hourWeatherTrendView, tvHour, tvLD, tvTodayUpdate, tvTodayUpdate1);
    }
    // The id is turned into its full resource name so the message shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
