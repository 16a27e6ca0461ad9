/*
 * Declares the data-binding holder for activity_news_detail: a RecyclerView for the content and,
 * as bottom, the binding of an included input layout. That layout's views are reached through
 * bottom rather than directly. The short factory forms fill in DataBindingUtil's default
 * component, and every factory ends in inflateInternal or bind with this layout id, cast to this
 * abstract type.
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

import com.dalbenor.weather.R;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's own binding class, so its views are reached as bottom's fields.
   */
  @NonNull
  public final ActivityNewsDetailInputBinding bottom;

  @NonNull
  public final RecyclerView rvContent;

  public ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityNewsDetailInputBinding bottom, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_news_detail, because the layout id decides which binding
    // class is created for it.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewsDetailBinding)inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewsDetailBinding)inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }
}
