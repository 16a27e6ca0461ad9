/*
 * Gives typed access to the views of layout dialog_mapselect_picker_linkage: a close image, a city
 * text, an osmdroid MapView and a refresh button, under a TDLinearLayout root. inflate creates the
 * tree and hands it to bind, which finds the four children by id, stopping and throwing at the
 * first absent one.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

import org.osmdroid.views.MapView;

/**
 * getRoot returns the TDLinearLayout type rather than a plain View, so callers get the root's own
 * type without a cast.
 */
public final class DialogMapselectPickerLinkageBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button refreshLocation;

  private DialogMapselectPickerLinkageBinding(@NonNull TDLinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView locationCity, @NonNull MapView mapView,
      @NonNull Button refreshLocation) {
    this.rootView = rootView;
    this.close = close;
    this.locationCity = locationCity;
    this.mapView = mapView;
    this.refreshLocation = refreshLocation;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapselectPickerLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapselectPickerLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters to the inflated root, but the inflater does not attach to it;
    // the optional addView below does that and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_mapselect_picker_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapselectPickerLinkageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After any break, id is the id of the view that was missing; for example, with close and
    // location_city present but mapView absent, the message names mapView and refresh_location is
    // never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.location_city;
      TextView locationCity = ViewBindings.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.refresh_location;
      Button refreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (refreshLocation == null) {
        break missingId;
      }

      // The root must be a TDLinearLayout for this cast to succeed; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new DialogMapselectPickerLinkageBinding((TDLinearLayout) rootView, close, locationCity,
          mapView, refreshLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
