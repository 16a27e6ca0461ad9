/*
 * A data-binding class for the common_activity_base layout that exposes its root layout, head bar,
 * divider line and top views as fields. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload beside it. That overload hands the layout id to
 * ViewDataBinding, which builds the concrete binding registered for this layout.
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
import com.dalbenor.lib_base.base.HeadBar;

/**
 * 基础layout
 */
public abstract class CommonActivityBaseBinding extends ViewDataBinding {
  /**
   * Non-null because the library finds these views in the layout before constructing the binding.
   */
  @NonNull
  public final HeadBar baseActivityHeadBar;

  @NonNull
  public final LinearLayout baseActivityRootLayout;

  @NonNull
  public final View baseActivityVLine;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View vCommonTop;

  /**
   * Receives views that were already located. _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  public CommonActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadBar baseActivityHeadBar, LinearLayout baseActivityRootLayout, View baseActivityVLine,
      LinearLayout topLayout, View vCommonTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityHeadBar = baseActivityHeadBar;
    this.baseActivityRootLayout = baseActivityRootLayout;
    this.baseActivityVLine = baseActivityVLine;
    this.topLayout = topLayout;
    this.vCommonTop = vCommonTop;
  }

  @NonNull
  public static CommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached hierarchy: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout's own root params are not resolved against any parent.
    return ViewDataBinding.<CommonActivityBaseBinding>inflateInternal(inflater, R.layout.common_activity_base, null, false, component);
  }

  @NonNull
  public static CommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root should be non-null so the inflated view has somewhere to go.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_activity_base into the given root and returns the binding created for it.
    return ViewDataBinding.<CommonActivityBaseBinding>inflateInternal(inflater, R.layout.common_activity_base, root, attachToRoot, component);
  }

  public static CommonActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated common_activity_base layout, or the lookup cannot
    // produce this binding type.
    return (CommonActivityBaseBinding)bind(component, view, R.layout.common_activity_base);
  }
}
