/*
 * Declares the abstract data-binding type for the main bottom bar layout, holding typed references
 * to its tab containers, icons, labels and dot indicators. Every static inflate and bind entry
 * point funnels into a ViewDataBinding helper with this layout's resource ID. Overloads without a
 * component argument fill in DataBindingUtil's default component, while the deprecated ones take
 * one explicitly. The helpers return a concrete subclass, which supplies the views to the
 * constructor and implements rebinding.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

/**
 * Abstract because dirty tracking and executeBindings live in a subclass; this type only exposes
 * the views.
 */
public abstract class LayoutActivityMainBottom1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final ImageButton mIbTab1;

  @NonNull
  public final ImageButton mIbTab2;

  @NonNull
  public final ImageButton mIbTab4;

  @NonNull
  public final ImageButton mIbTab5;

  @NonNull
  public final TDLinearLayout mLlTab1;

  @NonNull
  public final TDLinearLayout mLlTab2;

  @NonNull
  public final TDConstraintLayout mLlTab4;

  @NonNull
  public final LinearLayout mLlTab4Sub;

  @NonNull
  public final TDConstraintLayout mLlTab5;

  @NonNull
  public final LinearLayout mLlTabSub5;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  @NonNull
  public final TextView mTvTab4;

  @NonNull
  public final TextView mTvTab5;

  @NonNull
  public final TDTextView tvMyConsultDot;

  @NonNull
  public final TDTextView tvMyRedDot;

  /**
   * Public so a subclass can pass in views it has already located; _localFieldCount is the number
   * of observable fields the base class tracks for change callbacks.
   */
  public LayoutActivityMainBottom1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPublish, ImageButton mIbTab1, ImageButton mIbTab2, ImageButton mIbTab4,
      ImageButton mIbTab5, TDLinearLayout mLlTab1, TDLinearLayout mLlTab2,
      TDConstraintLayout mLlTab4, LinearLayout mLlTab4Sub, TDConstraintLayout mLlTab5,
      LinearLayout mLlTabSub5, TextView mTvTab1, TextView mTvTab2, TextView mTvTab4,
      TextView mTvTab5, TDTextView tvMyConsultDot, TDTextView tvMyRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPublish = llPublish;
    this.mIbTab1 = mIbTab1;
    this.mIbTab2 = mIbTab2;
    this.mIbTab4 = mIbTab4;
    this.mIbTab5 = mIbTab5;
    this.mLlTab1 = mLlTab1;
    this.mLlTab2 = mLlTab2;
    this.mLlTab4 = mLlTab4;
    this.mLlTab4Sub = mLlTab4Sub;
    this.mLlTab5 = mLlTab5;
    this.mLlTabSub5 = mLlTabSub5;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.mTvTab4 = mTvTab4;
    this.mTvTab5 = mTvTab5;
    this.tvMyConsultDot = tvMyConsultDot;
    this.tvMyRedDot = tvMyRedDot;
  }

  @NonNull
  public static LayoutActivityMainBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the new root is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityMainBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<LayoutActivityMainBottom1Binding>inflateInternal(inflater, R.layout.layout_activity_main_bottom1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityMainBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, filled in with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityMainBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutActivityMainBottom1Binding>inflateInternal(inflater, R.layout.layout_activity_main_bottom1, null, false, component);
  }

  public static LayoutActivityMainBottom1Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityMainBottom1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for the view under this layout ID, which is then
    // cast to this type.
    return (LayoutActivityMainBottom1Binding)bind(component, view, R.layout.layout_activity_main_bottom1);
  }
}
