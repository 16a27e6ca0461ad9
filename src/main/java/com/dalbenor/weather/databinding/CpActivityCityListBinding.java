/*
 * Binds the city-list screen layout, a LinearLayout root with two ListViews, a SearchView, a
 * SideLetterBar and a letter overlay TextView, to typed fields. inflate and bind form one path:
 * the layout is inflated without attaching, optionally added to the parent, and then its five
 * children are resolved. bind resolves them in declaration order and stops at the first missing
 * one, throwing a NullPointerException with that view's resource name, so no binding ever exists
 * with a null field.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.CitySelect.widget.SideLetterBar;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.search.view.SearchView;

public final class CpActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 全部城市列表
   */
  @NonNull
  public final ListView listviewAllCity;

  /**
   * 搜索结果列表
   */
  @NonNull
  public final ListView listviewSearchCity;

  /**
   * This is the project's own SearchView from the search package, not the platform
   * android.widget.SearchView; the lookup result is typed to that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvLetterOverlay;

  private CpActivityCityListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewAllCity, @NonNull ListView listviewSearchCity,
      @NonNull SearchView searchView, @NonNull SideLetterBar sideLetterBar,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.listviewAllCity = listviewAllCity;
    this.listviewSearchCity = listviewSearchCity;
    this.searchView = searchView;
    this.sideLetterBar = sideLetterBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpActivityCityListBinding bind(@NonNull View rootView) {
    // Set only on the failure paths; the success path returns from inside the block, so the code
    // after the block runs only once id holds a value.
    int id;
    missingId: {
      ListView listviewAllCity = ViewBindings.findChildViewById(rootView, R.id.listview_all_city);
      if (listviewAllCity == null) {
        id = R.id.listview_all_city;
        break missingId;
      }

      ListView listviewSearchCity = ViewBindings.findChildViewById(rootView, R.id.listview_search_city);
      if (listviewSearchCity == null) {
        id = R.id.listview_search_city;
        break missingId;
      }

      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        id = R.id.searchView;
        break missingId;
      }

      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, R.id.side_letter_bar);
      if (sideLetterBar == null) {
        id = R.id.side_letter_bar;
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all five children were found.
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, R.id.tv_letter_overlay);
      if (tvLetterOverlay == null) {
        id = R.id.tv_letter_overlay;
        break missingId;
      }

      return new CpActivityCityListBinding((LinearLayout) rootView, listviewAllCity,
          listviewSearchCity, searchView, sideLetterBar, tvLetterOverlay);
    }
    // Reached only after a break; the name comes from the root's own resources, so any id in this
    // R class resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
