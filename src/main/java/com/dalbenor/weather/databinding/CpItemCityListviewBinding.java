/*
 * Binds one row of the city list, a LinearLayout root that holds a letter TextView and a name
 * TextView. Callers either inflate a fresh row or pass an existing row view to bind. Both paths
 * check the two children in order and throw a NullPointerException naming the first absent id.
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

public final class CpItemCityListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 拼音首字母
   */
  @NonNull
  public final TextView tvItemCityListviewLetter;

  /**
   * 城市
   */
  @NonNull
  public final TextView tvItemCityListviewName;

  private CpItemCityListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCityListviewLetter, @NonNull TextView tvItemCityListviewName) {
    this.rootView = rootView;
    this.tvItemCityListviewLetter = tvItemCityListviewLetter;
    this.tvItemCityListviewName = tvItemCityListviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpItemCityListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params; the three-argument form with a parent
    // lets that parent supply the root's layout params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemCityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemCityListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The letter view is checked first, so if both views are absent the error names
      // tv_item_city_listview_letter.
      TextView tvItemCityListviewLetter = ViewBindings.findChildViewById(rootView, R.id.tv_item_city_listview_letter);
      if (tvItemCityListviewLetter == null) {
        id = R.id.tv_item_city_listview_letter;
        break missingId;
      }

      TextView tvItemCityListviewName = ViewBindings.findChildViewById(rootView, R.id.tv_item_city_listview_name);
      if (tvItemCityListviewName == null) {
        id = R.id.tv_item_city_listview_name;
        break missingId;
      }

      // Both fields are non-null at this point; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new CpItemCityListviewBinding((LinearLayout) rootView, tvItemCityListviewLetter,
          tvItemCityListviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
