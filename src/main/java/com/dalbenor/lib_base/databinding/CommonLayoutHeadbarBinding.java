/*
 * A data-binding class for common_layout_headbar, the layout HeadBar inflates into itself. It
 * exposes the left, center and right containers as fields. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component on. The component-taking overloads
 * let ViewDataBinding build the binding registered for this layout id.
 */
package com.dalbenor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.lib_base.R;

/**
 * 自定义HeadBar
 */
public abstract class CommonLayoutHeadbarBinding extends ViewDataBinding {
  /**
   * Non-null fields: each is filled from the layout before the constructor runs.
   */
  @NonNull
  public final LinearLayout llCenterContainer;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final LinearLayout llRightContainer;

  /**
   * Receives the three containers already found in the inflated views. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  public CommonLayoutHeadbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCenterContainer, LinearLayout llLeftContainer,
      LinearLayout llRightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCenterContainer = llCenterContainer;
    this.llLeftContainer = llLeftContainer;
    this.llRightContainer = llRightContainer;
  }

  @NonNull
  public static CommonLayoutHeadbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached anywhere.
    return ViewDataBinding.<CommonLayoutHeadbarBinding>inflateInternal(inflater, R.layout.common_layout_headbar, null, false, component);
  }

  @NonNull
  public static CommonLayoutHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, a non-null root is expected to receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_layout_headbar under root and returns its generated binding.
    return ViewDataBinding.<CommonLayoutHeadbarBinding>inflateInternal(inflater, R.layout.common_layout_headbar, root, attachToRoot, component);
  }

  public static CommonLayoutHeadbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutHeadbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated common_layout_headbar, or no binding of this type
    // can be produced.
    return (CommonLayoutHeadbarBinding)bind(component, view, R.layout.common_layout_headbar);
  }
}
