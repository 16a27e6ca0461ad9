/*
 * Gives typed access to the views of the activity_consult_detail layout and provides the static
 * methods that create such an object, either by inflating the layout or by attaching to a view
 * that is already inflated. Every inflate and bind overload ends in one of two ViewDataBinding
 * helpers. When the caller passes no component, DataBindingUtil's default component is filled in.
 * Those helpers return the views through the constructor, which stores each one in a final field.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public abstract class ActivityConsultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActivityNewsDetailInputBinding bottom;

  @NonNull
  public final AppCompatImageView ivCollect1;

  @NonNull
  public final AppCompatImageView ivGood1;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final RelativeLayout rlCollect1;

  @NonNull
  public final RelativeLayout rlGood1;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final TDTextView tvGoodCollect1;

  @NonNull
  public final TDTextView tvGoodCount1;

  public ActivityConsultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityNewsDetailInputBinding bottom, AppCompatImageView ivCollect1,
      AppCompatImageView ivGood1, LinearLayout llHandle, RelativeLayout rlCollect1,
      RelativeLayout rlGood1, RecyclerView rvExpert, TDTextView tvGoodCollect1,
      TDTextView tvGoodCount1) {
    // The base class keeps the component, the root view and the count of observed fields; the view
    // fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivCollect1 = ivCollect1;
    this.ivGood1 = ivGood1;
    this.llHandle = llHandle;
    this.rlCollect1 = rlCollect1;
    this.rlGood1 = rlGood1;
    this.rvExpert = rvExpert;
    this.tvGoodCollect1 = tvGoodCollect1;
    this.tvGoodCount1 = tvGoodCount1;
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component; with attachToRoot
    // true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultDetailBinding>inflateInternal(inflater, R.layout.activity_consult_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultDetailBinding>inflateInternal(inflater, R.layout.activity_consult_detail, null, false, component);
  }

  public static ActivityConsultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the lookup by layout id to the base class and narrows its general result to this type.
    return (ActivityConsultDetailBinding)bind(component, view, R.layout.activity_consult_detail);
  }
}
