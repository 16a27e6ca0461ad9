/*
 * Declares the data binding class for the fragment_tab1 layout. It holds typed fields for the
 * layout's views, including a pager, a list, a pull-to-refresh container and search and location
 * widgets, plus one bindable Tab1ViewModel variable. The factories inflate or bind the layout
 * through ViewDataBinding, which returns the concrete generated subclass; that subclass implements
 * setVm. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab1.Tab1ViewModel;
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager;

public abstract class FragmentTab1Binding extends ViewDataBinding {
  @NonNull
  public final AutoScrollViewPager avp;

  @NonNull
  public final CardView cvChannel;

  @NonNull
  public final LinearLayout llHeadRight;

  @NonNull
  public final TDLinearLayout llSearch;

  @NonNull
  public final LinearLayout llVp;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final TDTextView tvLocationDot;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Backing field of the vm variable. It is null until setVm is called, and getVm reads it
   * directly.
   */
  @Bindable
  public Tab1ViewModel mVm;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before storing the
   * views.
   */
  public FragmentTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollViewPager avp, CardView cvChannel, LinearLayout llHeadRight, TDLinearLayout llSearch,
      LinearLayout llVp, RecyclerView mRv, SmartRefreshLayout pullToRefreshLayout,
      TDTextView tvLocationDot, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avp = avp;
    this.cvChannel = cvChannel;
    this.llHeadRight = llHeadRight;
    this.llSearch = llSearch;
    this.llVp = llVp;
    this.mRv = mRv;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.tvLocationDot = tvLocationDot;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Implemented by the concrete subclass that the factories return. It accepts null.
   */
  public abstract void setVm(@Nullable Tab1ViewModel vm);

  @Nullable
  public Tab1ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tab1 under root, and attaches it when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTab1Binding>inflateInternal(inflater, R.layout.fragment_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentTab1Binding>inflateInternal(inflater, R.layout.fragment_tab1, null, false, component);
  }

  public static FragmentTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_tab1 on an existing view. The cast needs that
    // view to come from this layout.
    return (FragmentTab1Binding)bind(component, view, R.layout.fragment_tab1);
  }
}
