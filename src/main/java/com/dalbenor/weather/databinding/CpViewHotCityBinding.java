/*
 * Binds the hot-city section, a LinearLayout root with a WrapHeightGridView and a title TextView,
 * to typed fields. bind resolves the grid before the title and fails with a NullPointerException
 * on the first one that is absent. inflate always hands off to bind, so both entry points run the
 * same checks.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.CitySelect.widget.WrapHeightGridView;
import com.dalbenor.weather.R;

public final class CpViewHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 热门城市
   */
  @NonNull
  public final WrapHeightGridView gridviewHotCity;

  /**
   * "热门城市" 提示语
   */
  @NonNull
  public final TextView tvTitle;

  private CpViewHotCityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView gridviewHotCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridviewHotCity = gridviewHotCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params; the next step attaches it
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewHotCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout that lacks both views reports gridview_hot_city.
      WrapHeightGridView gridviewHotCity = ViewBindings.findChildViewById(rootView, R.id.gridview_hot_city);
      if (gridviewHotCity == null) {
        id = R.id.gridview_hot_city;
        break missingId;
      }

      // Looked up by the id tvTitle exactly as written, unlike the snake_case grid id.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CpViewHotCityBinding((LinearLayout) rootView, gridviewHotCity, tvTitle);
    }
    // Reached only after a break; the recorded id becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
