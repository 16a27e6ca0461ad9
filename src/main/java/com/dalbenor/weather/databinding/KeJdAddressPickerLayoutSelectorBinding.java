/*
 * Binds the address picker selector layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by ID in
 * a fixed order and hands the results to the private constructor. The root must be a
 * ConstraintLayout and every lookup must succeed, or bind throws instead of returning a partly
 * filled binding. Callers show getRoot() and reach the labels, underlines, list and back button
 * through public final fields that never change after construction.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class KeJdAddressPickerLayoutSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView city;

  @NonNull
  public final View cityUnderline;

  @NonNull
  public final TextView county;

  @NonNull
  public final View countyUnderline;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView province;

  @NonNull
  public final View provinceUnderline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView town;

  @NonNull
  public final View townUnderline;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private KeJdAddressPickerLayoutSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView city, @NonNull View cityUnderline,
      @NonNull TextView county, @NonNull View countyUnderline, @NonNull View divider,
      @NonNull TextView province, @NonNull View provinceUnderline,
      @NonNull RecyclerView recyclerView, @NonNull TextView town, @NonNull View townUnderline,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.back = back;
    this.city = city;
    this.cityUnderline = cityUnderline;
    this.county = county;
    this.countyUnderline = countyUnderline;
    this.divider = divider;
    this.province = province;
    this.provinceUnderline = provinceUnderline;
    this.recyclerView = recyclerView;
    this.town = town;
    this.townUnderline = townUnderline;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeJdAddressPickerLayoutSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeJdAddressPickerLayoutSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment lets the inflater build layout params for the
    // parent's type. The root is added by hand only when attachToParent is true, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.ke_jd_address_picker_layout_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeJdAddressPickerLayoutSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID being
    // sought, so the error below names the first missing view in lookup order. For example, if
    // back and city are present but city_underline is absent, the message names city_underline and
    // later views are never checked.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when nothing matches.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_underline;
      View cityUnderline = ViewBindings.findChildViewById(rootView, id);
      if (cityUnderline == null) {
        break missingId;
      }

      id = R.id.county;
      TextView county = ViewBindings.findChildViewById(rootView, id);
      if (county == null) {
        break missingId;
      }

      id = R.id.county_underline;
      View countyUnderline = ViewBindings.findChildViewById(rootView, id);
      if (countyUnderline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.province_underline;
      View provinceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (provinceUnderline == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.town;
      TextView town = ViewBindings.findChildViewById(rootView, id);
      if (town == null) {
        break missingId;
      }

      id = R.id.town_underline;
      View townUnderline = ViewBindings.findChildViewById(rootView, id);
      if (townUnderline == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new KeJdAddressPickerLayoutSelectorBinding((ConstraintLayout) rootView, back, city,
          cityUnderline, county, countyUnderline, divider, province, provinceUnderline,
          recyclerView, town, townUnderline, vLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
