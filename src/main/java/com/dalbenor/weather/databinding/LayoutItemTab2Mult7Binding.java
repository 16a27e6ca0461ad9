/*
 * Wraps one inflated item layout so callers reach its root and four required children through
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and pass the
 * result to bind. bind resolves each child by id, throws a NullPointerException naming the first
 * id it cannot find, and only then calls the private constructor. No field changes after
 * construction.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

/** LayoutItemTab2Mult7Binding的视图绑定类 */
public final class LayoutItemTab2Mult7Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to this type, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull private final TDLinearLayout rootView;
  /** ConstraintLayout用于管理其子视图的位置和大小，通过约束（constraints）来定义它们之间的关系。 */
  @NonNull public final ConstraintLayout ctlVideoMore;
  /** ImageView 是一个专门用于显示图片的视图控件，它继承自 View 类。 */
  @NonNull public final ImageView logo;
  /** ImageView 是一个专门用于显示图片的视图控件，它继承自 View 类。 */
  @NonNull public final ImageView moreBtn;
  /**
   * bind only looks this list up; no adapter or layout manager is attached here.
   */
  @NonNull public final RecyclerView rvTab2Sub;

  private LayoutItemTab2Mult7Binding(@NonNull TDLinearLayout rootView,
      @NonNull ConstraintLayout ctlVideoMore, @NonNull ImageView logo, @NonNull ImageView moreBtn,
      @NonNull RecyclerView rvTab2Sub) {
    this.rootView = rootView;
    this.ctlVideoMore = ctlVideoMore;
    this.logo = logo;
    this.moreBtn = moreBtn;
    this.rvTab2Sub = rvTab2Sub;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and addView below attaches it only
    // when asked. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult7Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and reaches the throw with
    // id still holding that lookup. If both logo and moreBtn are absent, only logo is reported,
    // because it is checked first.
    missingId: {
      id = R.id.ctlVideoMore;
      ConstraintLayout ctlVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (ctlVideoMore == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.rvTab2Sub;
      RecyclerView rvTab2Sub = ViewBindings.findChildViewById(rootView, id);
      if (rvTab2Sub == null) {
        break missingId;
      }

      // This cast runs only after all four children are found.
      return new LayoutItemTab2Mult7Binding((TDLinearLayout) rootView, ctlVideoMore, logo, moreBtn,
          rvTab2Sub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
