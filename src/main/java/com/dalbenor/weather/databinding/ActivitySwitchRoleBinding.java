/*
 * Binds the activity_switch_role layout to typed fields through the androidx data-binding base
 * class: two nested SwitchRoleItemBinding instances and one TDTextView. Instances come only from
 * the static bind and inflate overloads. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.activity_switch_role to the inherited bind or inflateInternal and cast the result back
 * to this type.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

/**
 * Abstract, so the object returned by the inherited bind or inflateInternal must be a concrete
 * subclass; each factory's cast fails with ClassCastException otherwise.
 */
public abstract class ActivitySwitchRoleBinding extends ViewDataBinding {
  @NonNull
  public final SwitchRoleItemBinding farmersItem;

  @NonNull
  public final SwitchRoleItemBinding machineryOperatorItem;

  @NonNull
  public final TDTextView tvConfirm;

  public ActivitySwitchRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchRoleItemBinding farmersItem, SwitchRoleItemBinding machineryOperatorItem,
      TDTextView tvConfirm) {
    // The component, root view and local field count go to ViewDataBinding; this class only keeps
    // the three child references.
    super(_bindingComponent, _root, _localFieldCount);
    this.farmersItem = farmersItem;
    this.machineryOperatorItem = machineryOperatorItem;
    this.tvConfirm = tvConfirm;
  }

  public static ActivitySwitchRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which layout the view belongs to, and the cast
    // assumes the view was inflated from activity_switch_role.
    return (ActivitySwitchRoleBinding)bind(component, view, R.layout.activity_switch_role);
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySwitchRoleBinding)inflateInternal(inflater, R.layout.activity_switch_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, so no parent supplies its
    // layout params.
    return (ActivitySwitchRoleBinding)inflateInternal(inflater, R.layout.activity_switch_role, null, false, component);
  }
}
