/*
 * Declares the binding class for the fragment_tab2_container layout. It exposes a ViewPager2, a
 * RelativeLayout and a TextView as final fields, plus a bindable Tab3ViewModel. Callers get an
 * instance through inflate or bind. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding with this layout's id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

public abstract class FragmentTab2ContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mVp2Container;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Null until a subclass's setVm stores a model. getVm returns the field directly.
   */
  @Bindable
  public Tab3ViewModel mVm;

  /**
   * The three views are stored in the order given, so a subclass must pass them to match these
   * parameters.
   */
  public FragmentTab2ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mVp2Container, RelativeLayout rlNoData, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mVp2Container = mVp2Container;
    this.rlNoData = rlNoData;
    this.tvRefresh = tvRefresh;
  }

  public abstract void setVm(@Nullable Tab3ViewModel vm);

  @Nullable
  public Tab3ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTab2ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTab2ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab2ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is created detached.
    return ViewDataBinding.<FragmentTab2ContainerBinding>inflateInternal(inflater, R.layout.fragment_tab2_container, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTab2ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTab2ContainerBinding>inflateInternal(inflater, R.layout.fragment_tab2_container, root, attachToRoot, component);
  }

  public static FragmentTab2ContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab2ContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tab2_container, the layout id that
    // selects which binding is built.
    return (FragmentTab2ContainerBinding)bind(component, view, R.layout.fragment_tab2_container);
  }
}
