/*
 * Binds the located-city view, a LinearLayout root with an inner LinearLayout and a city TextView,
 * to typed fields. Callers get a binding either by inflating the layout or by passing an existing
 * root to bind. bind resolves layout_locate and then tv_located_city, and throws a
 * NullPointerException naming the first one that is absent.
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

import com.dalbenor.weather.R;

public final class CpViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 定位城市
   */
  @NonNull
  public final LinearLayout layoutLocate;

  /**
   * 当前定位城市
   */
  @NonNull
  public final TextView tvLocatedCity;

  private CpViewLocateCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocate, @NonNull TextView tvLocatedCity) {
    this.rootView = rootView;
    this.layoutLocate = layoutLocate;
    this.tvLocatedCity = tvLocatedCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params; addView attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewLocateCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A separate view from rootView even though both are LinearLayouts; getRoot returns the
      // outer one.
      LinearLayout layoutLocate = ViewBindings.findChildViewById(rootView, R.id.layout_locate);
      if (layoutLocate == null) {
        id = R.id.layout_locate;
        break missingId;
      }

      TextView tvLocatedCity = ViewBindings.findChildViewById(rootView, R.id.tv_located_city);
      if (tvLocatedCity == null) {
        id = R.id.tv_located_city;
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException for any
      // other root type.
      return new CpViewLocateCityBinding((LinearLayout) rootView, layoutLocate, tvLocatedCity);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
