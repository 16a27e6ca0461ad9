/*
 * Declares the data-binding holder for the activity_my_question layout, exposing the pager, its
 * scroll host, the tab strip and the container as final fields. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the result is cast to this
 * abstract type. The overloads without a component supply DataBindingUtil's default component.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.NestedScrollableHost;

public abstract class ActivityMyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 coursePager;

  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final NestedScrollableHost nslPager;

  @NonNull
  public final TabLayout tlCourse;

  /**
   * Called by the generated subclass with views it has already mapped; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  public ActivityMyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 coursePager, ConstraintLayout homeContainer, NestedScrollableHost nslPager,
      TabLayout tlCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursePager = coursePager;
    this.homeContainer = homeContainer;
    this.nslPager = nslPager;
    this.tlCourse = tlCourse;
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_my_question, because the layout id decides which binding
    // class is built for it.
    return (ActivityMyQuestionBinding)bind(component, view, R.layout.activity_my_question);
  }

  @NonNull
  @Deprecated
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this type.
    return (ActivityMyQuestionBinding)inflateInternal(inflater, R.layout.activity_my_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyQuestionBinding)inflateInternal(inflater, R.layout.activity_my_question, null, false, component);
  }
}
