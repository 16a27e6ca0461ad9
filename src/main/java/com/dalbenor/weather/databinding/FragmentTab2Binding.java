/*
 * Declares the data-binding class for the fragment_tab2 layout: thirteen final view fields, each
 * assigned once by the constructor, plus a bindable Tab3ViewModel. Callers get instances through
 * the static inflate and bind methods. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.fragment_tab2 and cast the result to this type. setVm is left
 * abstract for a subclass to implement.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;
import com.dalbenor.weather.widget.Vp2IndicatorView;

public abstract class FragmentTab2Binding extends ViewDataBinding {
  @NonNull
  public final Vp2IndicatorView cpiAll;

  @NonNull
  public final ConstraintLayout ctlFarmEmpty;

  @NonNull
  public final ImageView ivCurrentCrop2;

  @NonNull
  public final ImageView liveAction2;

  @NonNull
  public final TDLinearLayout llCurrentCrop2;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RelativeLayout rlFarmRoot;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TDTextView tvCurrentCrop2;

  @NonNull
  public final TDTextView tvFarmCreate;

  @NonNull
  public final TextView tvFarmEmpty;

  @NonNull
  public final TextView tvLogoText;

  /**
   * Holds whatever setVm last stored. getVm returns it as is, and it stays null until something is
   * set.
   */
  @Bindable
  public Tab3ViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Views are stored
   * exactly as passed. ivCurrentCrop2 and liveAction2 are both ImageView, and rlFarmRoot and
   * topBar are both RelativeLayout, so a caller that swaps either pair still compiles but fills
   * the wrong fields.
   */
  public FragmentTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Vp2IndicatorView cpiAll, ConstraintLayout ctlFarmEmpty, ImageView ivCurrentCrop2,
      ImageView liveAction2, TDLinearLayout llCurrentCrop2, RecyclerView mRv,
      SwipeRefreshLayout pullToRefreshLayout, RelativeLayout rlFarmRoot, RelativeLayout topBar,
      TDTextView tvCurrentCrop2, TDTextView tvFarmCreate, TextView tvFarmEmpty,
      TextView tvLogoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpiAll = cpiAll;
    this.ctlFarmEmpty = ctlFarmEmpty;
    this.ivCurrentCrop2 = ivCurrentCrop2;
    this.liveAction2 = liveAction2;
    this.llCurrentCrop2 = llCurrentCrop2;
    this.mRv = mRv;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rlFarmRoot = rlFarmRoot;
    this.topBar = topBar;
    this.tvCurrentCrop2 = tvCurrentCrop2;
    this.tvFarmCreate = tvFarmCreate;
    this.tvFarmEmpty = tvFarmEmpty;
    this.tvLogoText = tvLogoText;
  }

  public abstract void setVm(@Nullable Tab3ViewModel vm);

  @Nullable
  public Tab3ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is created detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTab2Binding>inflateInternal(inflater, R.layout.fragment_tab2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTab2Binding>inflateInternal(inflater, R.layout.fragment_tab2, root, attachToRoot, component);
  }

  public static FragmentTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_tab2, since the layout id passed here decides
    // which binding is built.
    return (FragmentTab2Binding)bind(component, view, R.layout.fragment_tab2);
  }
}
