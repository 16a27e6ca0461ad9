/*
 * Binds the activity_tab2_info layout to a BackTopButton, a SmartRefreshLayout and a RecyclerView,
 * using the androidx data-binding base class. Every static factory ends in the inherited bind or
 * inflateInternal, with R.layout.activity_tab2_info as the layout id. The overloads that take no
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that do take one. The constructor stores the three views it is given and passes the
 * remaining arguments to ViewDataBinding.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.BackTopButton;

/**
 * The fields are final and set once in the constructor, so callers can hold them for the binding's
 * lifetime.
 */
public abstract class ActivityTab2InfoBinding extends ViewDataBinding {
  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  public ActivityTab2InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTopButton mBackTopButton, SmartRefreshLayout pullToRefreshLayout, RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackTopButton = mBackTopButton;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rvInfo = rvInfo;
  }

  public static ActivityTab2InfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTab2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTab2InfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTab2InfoBinding)bind(component, view, R.layout.activity_tab2_info);
  }

  @Deprecated
  @NonNull
  public static ActivityTab2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type depends on the inherited inflateInternal returning the binding for
    // activity_tab2_info, whose id is passed here.
    return (ActivityTab2InfoBinding)inflateInternal(inflater, R.layout.activity_tab2_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTab2InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTab2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return (ActivityTab2InfoBinding)inflateInternal(inflater, R.layout.activity_tab2_info, null, false, component);
  }
}
