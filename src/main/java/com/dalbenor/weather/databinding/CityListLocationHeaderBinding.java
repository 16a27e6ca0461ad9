/*
 * Maps the city_list_location_header layout to typed references. The root LinearLayout is exposed
 * both as the root and as layoutLocate, alongside two TextViews for a location button and the
 * located city name. inflate creates the tree and calls bind. bind checks the two child ids in
 * order and throws a NullPointerException naming the first one that is missing.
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

public final class CityListLocationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocate;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final TextView tvLocatedCity;

  private CityListLocationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocate, @NonNull TextView locationBtn,
      @NonNull TextView tvLocatedCity) {
    this.rootView = rootView;
    this.layoutLocate = layoutLocate;
    this.locationBtn = locationBtn;
    this.tvLocatedCity = tvLocatedCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the header's own root, and addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.city_list_location_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListLocationHeaderBinding bind(@NonNull View rootView) {
    // layoutLocate is the root itself, so it needs no lookup. A root that is not a LinearLayout
    // throws ClassCastException here, before either child is checked.
    LinearLayout layoutLocate = (LinearLayout) rootView;

    int id;
    // The id is stored before each lookup, so a break reports that view. If tv_located_city is
    // missing, the message names it.
    missingId: {
      id = R.id.location_btn;
      TextView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.tv_located_city;
      TextView tvLocatedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatedCity == null) {
        break missingId;
      }

      // rootView and layoutLocate end up holding the same view.
      return new CityListLocationHeaderBinding((LinearLayout) rootView, layoutLocate, locationBtn,
          tvLocatedCity);
    }
    // Reached only by a break. getResourceName turns the id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
