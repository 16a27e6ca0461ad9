/*
 * Holds typed references to the activity_my_center views: a ViewPager2, a TabLayout, a
 * NestedScrollableHost and the root ConstraintLayout, which is exposed twice, as getRoot() and as
 * homeContainer. bind looks up the three children by ID and builds the binding only when all are
 * found; the first absent one stops it with a NullPointerException naming that ID.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.NestedScrollableHost;

public final class ActivityMyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 coursePager;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final NestedScrollableHost nslPager;

  @NonNull
  public final TabLayout tlCourse;

  private ActivityMyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 coursePager, @NonNull ConstraintLayout homeContainer,
      @NonNull NestedScrollableHost nslPager, @NonNull TabLayout tlCourse) {
    this.rootView = rootView;
    this.coursePager = coursePager;
    this.homeContainer = homeContainer;
    this.nslPager = nslPager;
    this.tlCourse = tlCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.course_pager;
      ViewPager2 coursePager = ViewBindings.findChildViewById(rootView, id);
      if (coursePager == null) {
        break missingId;
      }

      // homeContainer is the root itself, so it needs no lookup and can never be the missing view;
      // id keeps the value course_pager until the next assignment.
      ConstraintLayout homeContainer = (ConstraintLayout) rootView;

      id = R.id.nsl_pager;
      NestedScrollableHost nslPager = ViewBindings.findChildViewById(rootView, id);
      if (nslPager == null) {
        break missingId;
      }

      id = R.id.tl_course;
      // The NestedScrollableHost and TabLayout lookups use the same implicit cast, so a view with
      // the right ID but the wrong class throws ClassCastException rather than being reported as
      // missing.
      TabLayout tlCourse = ViewBindings.findChildViewById(rootView, id);
      if (tlCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMyCenterBinding((ConstraintLayout) rootView, coursePager, homeContainer,
          nslPager, tlCourse);
    }
    // id is the last ID tried, for example "com.dalbenor.weather:id/tl_course" when only the tab layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
