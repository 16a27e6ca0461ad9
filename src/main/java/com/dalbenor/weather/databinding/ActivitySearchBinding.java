/*
 * Holds direct references to eight views of the activity_search layout and the static entry points
 * that produce a binding for it. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with R.layout.activity_search. The bind overloads reach
 * ViewDataBinding.bind the same way. The constructor is protected, and ActivitySearchBindingImpl
 * fills the eight final fields from its slots 1 to 8.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base type for the activity_search data binding: the search box, the history and hot-word panel
 * (llSearchMiddle) and the result container. It carries no variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ftSearchResult;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final LinearLayout llSearchMiddle;

  @NonNull
  public final RelativeLayout rlClearHistory;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoSearch;

  /**
   * _localFieldCount is the number of observed fields that ViewDataBinding tracks, and
   * ActivitySearchBindingImpl passes 0. Each view argument is stored unchanged, so the argument
   * order must match the slots the subclass casts; for example, slot 6 arrives as rvHotSearch.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ftSearchResult, TagFlowLayout idFlowlayout, ImageView ivClearHistory,
      LinearLayout llSearchMiddle, RelativeLayout rlClearHistory, RecyclerView rvHotSearch,
      SearchView searchView, TextView tvNoSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftSearchResult = ftSearchResult;
    this.idFlowlayout = idFlowlayout;
    this.ivClearHistory = ivClearHistory;
    this.llSearchMiddle = llSearchMiddle;
    this.rlClearHistory = rlClearHistory;
    this.rvHotSearch = rvHotSearch;
    this.searchView = searchView;
    this.tvNoSearch = tvNoSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search under root and returns the binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the layout is inflated detached, so no parent's layout
    // parameters are applied to its root. The caller must add the view to a hierarchy itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The object found for this layout id is cast, so it must be an ActivitySearchBinding or a
    // ClassCastException follows.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
