/*
 * Binds the weather_disaster_item layout, a FrameLayout root holding one required TextView with id
 * type_name. inflate creates the view and passes it to bind, which throws a NullPointerException
 * naming type_name when that child is absent.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class WeatherDisasterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView typeName;

  private WeatherDisasterItemBinding(@NonNull FrameLayout rootView, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDisasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDisasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.weather_disaster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDisasterItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it when the lookup
    // fails.
    int id;
    missingId: {
      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a FrameLayout.
      return new WeatherDisasterItemBinding((FrameLayout) rootView, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
