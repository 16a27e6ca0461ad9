package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalbenor.weather.MainViewModel;
import com.dalbenor.weather.R;

/**
 * Base binding for activity_main: the page pager, the overlay container on top of it and the
 * included bottom bar, plus the vm variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The included bottom bar's own binding, not a plain view.
   */
  @NonNull
  public final LayoutActivityMainBottom1Binding bottom;

  @NonNull
  public final ViewPager2 mVp2;

  /**
   * Overlay above the pager; screens such as the quick-entrance editor are put into it.
   */
  @NonNull
  public final RelativeLayout mainTopContainer;

  @Bindable
  public MainViewModel mVm;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityMainBottom1Binding bottom, ViewPager2 mVp2, RelativeLayout mainTopContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.mVp2 = mVp2;
    this.mainTopContainer = mainTopContainer;
  }

  /**
   * The concrete binding implements this. Passing null is allowed.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is built.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
