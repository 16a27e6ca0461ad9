/*
 * Binds dialog_city_picker_linkage, whose TDLinearLayout root holds a TabLayout, a close image and
 * a ViewPager2. inflate produces the root view, and bind resolves the three children by id in the
 * order city_level_tab, close, viewPager2, returning the binding only when all exist and otherwise
 * throwing a NullPointerException with the resource name of the id it stopped at.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class DialogCityPickerLinkageBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  /**
   * Looked up as a Material TabLayout, so the layout must declare that class or a subclass under
   * city_level_tab.
   */
  @NonNull
  public final TabLayout cityLevelTab;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogCityPickerLinkageBinding(@NonNull TDLinearLayout rootView,
      @NonNull TabLayout cityLevelTab, @NonNull ImageView close, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cityLevelTab = cityLevelTab;
    this.close = close;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityPickerLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickerLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView runs afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_city_picker_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityPickerLinkageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city_level_tab;
      TabLayout cityLevelTab = ViewBindings.findChildViewById(rootView, id);
      if (cityLevelTab == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Built once all three lookups succeed; the cast throws ClassCastException if the layout
      // root is not a TDLinearLayout.
      return new DialogCityPickerLinkageBinding((TDLinearLayout) rootView, cityLevelTab, close,
          viewPager2);
    }
    // For example, when close is absent, id still holds R.id.close, so the message names close
    // even if viewPager2 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
