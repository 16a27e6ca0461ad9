/*
 * Maps the city_picker_list_item layout, rooted at a LinearLayout, to a city-name TextView and a
 * selection ImageView. inflate creates the tree and calls bind. bind finds the two children by id
 * in order and returns a new instance, or throws a NullPointerException that names the first id
 * not found.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class CityPickerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView citySelectImg;

  private CityPickerListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName,
      @NonNull ImageView citySelectImg) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.citySelectImg = citySelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets this item's root rather than the parent. When
    // attachToParent is true, addView attaches the root afterwards and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.city_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerListItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup so that a break reports the right view. If only city_select_img
    // is missing, the message names that id.
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_select_img;
      ImageView citySelectImg = ViewBindings.findChildViewById(rootView, id);
      if (citySelectImg == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found.
      return new CityPickerListItemBinding((LinearLayout) rootView, cityName, citySelectImg);
    }
    // Reached only through a break. The numeric id becomes its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
