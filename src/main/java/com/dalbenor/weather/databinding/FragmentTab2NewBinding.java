/*
 * Declares the binding class for the fragment_tab2_new layout: nine final view fields, each set
 * once by the constructor, and a bindable Tab3ViewModel read through getVm. Instances come from
 * the static inflate and bind methods. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.fragment_tab2_new and cast the result to this type. A subclass implements setVm.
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

public abstract class FragmentTab2NewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlFarmEmpty;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RelativeLayout rlFarmRoot;

  @NonNull
  public final ImageView tab2IvCurrentCrop2;

  @NonNull
  public final TDLinearLayout tab2LlCurrentCrop2;

  @NonNull
  public final TDTextView tab2TvCurrentCrop2;

  @NonNull
  public final TDTextView tvFarmCreate;

  @NonNull
  public final TextView tvFarmEmpty;

  /**
   * Null until setVm runs. getVm returns this reference.
   */
  @Bindable
  public Tab3ViewModel mVm;

  /**
   * Fields are assigned in parameter order. tab2TvCurrentCrop2 and tvFarmCreate are both
   * TDTextView, so a subclass that swaps them still compiles but fills the wrong field.
   */
  public FragmentTab2NewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlFarmEmpty, RecyclerView mRv, SwipeRefreshLayout pullToRefreshLayout,
      RelativeLayout rlFarmRoot, ImageView tab2IvCurrentCrop2, TDLinearLayout tab2LlCurrentCrop2,
      TDTextView tab2TvCurrentCrop2, TDTextView tvFarmCreate, TextView tvFarmEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlFarmEmpty = ctlFarmEmpty;
    this.mRv = mRv;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rlFarmRoot = rlFarmRoot;
    this.tab2IvCurrentCrop2 = tab2IvCurrentCrop2;
    this.tab2LlCurrentCrop2 = tab2LlCurrentCrop2;
    this.tab2TvCurrentCrop2 = tab2TvCurrentCrop2;
    this.tvFarmCreate = tvFarmCreate;
    this.tvFarmEmpty = tvFarmEmpty;
  }

  public abstract void setVm(@Nullable Tab3ViewModel vm);

  @Nullable
  public Tab3ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTab2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTab2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTab2NewBinding>inflateInternal(inflater, R.layout.fragment_tab2_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTab2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTab2NewBinding>inflateInternal(inflater, R.layout.fragment_tab2_new, root, attachToRoot, component);
  }

  public static FragmentTab2NewBinding bind(@NonNull View view) {
    // Uses the same default component that the inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab2NewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_tab2_new, the layout id passed here.
    return (FragmentTab2NewBinding)bind(component, view, R.layout.fragment_tab2_new);
  }
}
