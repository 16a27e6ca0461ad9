/*
 * Abstract data-binding type for the activity_report110 layout, exposing one EditText, etContent;
 * the inflate and bind methods return an instance created by the data binding library for that
 * layout. Each overload without a component forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with
 * R.layout.activity_report110.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.weather.R;

public abstract class ActivityReport110Binding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * Public so a subclass can pass in the view it found for etContent; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  public ActivityReport110Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  @NonNull
  public static ActivityReport110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReport110Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReport110Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReport110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReport110Binding>inflateInternal(inflater, R.layout.activity_report110, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReport110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReport110Binding>inflateInternal(inflater, R.layout.activity_report110, null, false, component);
  }

  @Deprecated
  public static ActivityReport110Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id; the cast holds only when the view
    // was inflated from activity_report110.
    return (ActivityReport110Binding)bind(component, view, R.layout.activity_report110);
  }
}
