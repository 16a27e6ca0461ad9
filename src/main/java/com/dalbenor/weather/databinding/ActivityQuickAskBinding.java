/*
 * Holds the data-binding views of the activity_quick_ask layout: a ConstraintLayout, an EditText
 * and a TDTextView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding's bind, using DataBindingUtil's
 * default component when none is given. Because the class is abstract, the object these return is
 * a concrete subclass, cast back to this type.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public abstract class ActivityQuickAskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctl7;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TDTextView tvQuestionDes;

  /**
   * Callable only by subclasses, which pass in the views they found; the binding component, root
   * and local field count go unchanged to ViewDataBinding.
   */
  public ActivityQuickAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctl7, EditText etQuestion, TDTextView tvQuestionDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctl7 = ctl7;
    this.etQuestion = etQuestion;
    this.tvQuestionDes = tvQuestionDes;
  }

  @NonNull
  public static ActivityQuickAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are forwarded as given, so how attaching behaves is decided
    // inside inflateInternal.
    return ViewDataBinding.<ActivityQuickAskBinding>inflateInternal(inflater, R.layout.activity_quick_ask, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuickAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickAskBinding>inflateInternal(inflater, R.layout.activity_quick_ask, null, false, component);
  }

  public static ActivityQuickAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickAskBinding)bind(component, view, R.layout.activity_quick_ask);
  }
}
