/*
 * Gives typed access to the single RecyclerView of activity_create_question and the factory
 * methods that create it. The inflate overloads without a component fill in DataBindingUtil's
 * default and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * with the layout id. bind(view) uses the base class lookup for that same id.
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

public abstract class ActivityCreateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRv2;

  public ActivityCreateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv2) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view field; it is assigned once here and cannot change later.
    this.mRv2 = mRv2;
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what inflateInternal uses to select the binding type that the
    // cast expects.
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the result unattached and without layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, null, false, component);
  }

  public static ActivityCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base class lookup returns the general binding type.
    return (ActivityCreateQuestionBinding)bind(component, view, R.layout.activity_create_question);
  }
}
