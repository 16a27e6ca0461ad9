/*
 * Binds the activity_farm_work_list layout to a TDTextView, a PagerSlidingTabStrip and a
 * ViewPager. inflate passes the new root to bind, which resolves the three children in order and
 * throws on the first absent one, so a returned instance never holds a null field.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalbenor.lib_base.layout.PagerSlidingTabStrip;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityFarmWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TDTextView buttonReset;

  @NonNull
  public final PagerSlidingTabStrip mIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFarmWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull TDTextView buttonReset, @NonNull PagerSlidingTabStrip mIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.mIndicator = mIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_farm_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmWorkListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonReset;
      TDTextView buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      PagerSlidingTabStrip mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager is the androidx.viewpager class, as imported; a different pager class under
      // this id throws ClassCastException on assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFarmWorkListBinding((LinearLayout) rootView, buttonReset, mIndicator,
          viewPager);
    }
    // id holds the failed lookup's id, for example mIndicator's when buttonReset exists but the
    // tab strip does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
