/*
 * Declares the data-binding class for fragment_comment, with six typed view fields that are set
 * once through the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout ID and a binding component. Both bind overloads
 * go through ViewDataBinding's bind with the same layout ID. The overloads that are not deprecated
 * supply DataBindingUtil.getDefaultComponent(). The class is abstract, so every object these
 * factories return is an instance of a concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final TDTextView tvInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor
   * before the view fields are assigned from the remaining arguments.
   */
  public FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCloseBg, RelativeLayout rlTitle, RecyclerView rvCommentList,
      TDTextView tvInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCloseBg = ivCloseBg;
    this.rlTitle = rlTitle;
    this.rvCommentList = rvCommentList;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view gets no parent and no layout params from a
    // container.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to create for view, and the result is cast to
    // this type.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
