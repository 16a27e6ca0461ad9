/*
 * Binds the layout_item_tab1_mult_1 layout, whose RelativeLayout root must contain five children
 * of fixed types, each found by id rather than taken from the root. inflate creates the tree and
 * calls bind, which checks the children one after another and stops at the first absent one. When
 * all are present, it passes all five plus the root to the private constructor, and getRoot later
 * returns that root.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.HIndicator;

public final class LayoutItemTab1Mult1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HIndicator hIndicator;

  @NonNull
  public final TDLinearLayout llQuickEntranceSet;

  @NonNull
  public final RecyclerView mRvDynamicMenu;

  @NonNull
  public final RelativeLayout rlChannelTop;

  @NonNull
  public final RelativeLayout rlRecommend;

  private LayoutItemTab1Mult1Binding(@NonNull RelativeLayout rootView,
      @NonNull HIndicator hIndicator, @NonNull TDLinearLayout llQuickEntranceSet,
      @NonNull RecyclerView mRvDynamicMenu, @NonNull RelativeLayout rlChannelTop,
      @NonNull RelativeLayout rlRecommend) {
    this.rootView = rootView;
    this.hIndicator = hIndicator;
    this.llQuickEntranceSet = llQuickEntranceSet;
    this.mRvDynamicMenu = mRvDynamicMenu;
    this.rlChannelTop = rlChannelTop;
    this.rlRecommend = rlRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab1Mult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab1Mult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true and is only added with
    // addView afterwards, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.layout_item_tab1_mult_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab1Mult1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order. If, say, rlChannelTop is absent, the first
    // three succeed, id is left at R.id.rlChannelTop, and control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.hIndicator;
      HIndicator hIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hIndicator == null) {
        break missingId;
      }

      id = R.id.llQuickEntranceSet;
      TDLinearLayout llQuickEntranceSet = ViewBindings.findChildViewById(rootView, id);
      if (llQuickEntranceSet == null) {
        break missingId;
      }

      id = R.id.mRvDynamicMenu;
      // The layout must use the androidx RecyclerView class for this id, or the assignment fails
      // with ClassCastException.
      RecyclerView mRvDynamicMenu = ViewBindings.findChildViewById(rootView, id);
      if (mRvDynamicMenu == null) {
        break missingId;
      }

      id = R.id.rlChannelTop;
      RelativeLayout rlChannelTop = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelTop == null) {
        break missingId;
      }

      id = R.id.rlRecommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      // No field aliases the root here, so the only cast is of rootView to RelativeLayout.
      return new LayoutItemTab1Mult1Binding((RelativeLayout) rootView, hIndicator,
          llQuickEntranceSet, mRvDynamicMenu, rlChannelTop, rlRecommend);
    }
    // The message is built only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
