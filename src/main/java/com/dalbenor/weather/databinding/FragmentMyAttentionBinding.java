/*
 * Binds the fragment_my_attention layout: a ConstraintLayout root with a CardView, a
 * BackTopButton, a SmartRefreshLayout and a RecyclerView, plus two included sub-layouts wrapped in
 * their own bindings. bind finds each view by id in declaration order. For rvLoading and rvNoData
 * it finds the included root and passes it to that layout's bind, so nested bindings are built
 * before this one. A missing id at this level ends in an exception naming it.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.BackTopButton;

public final class FragmentMyAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAttention;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rlMyAttention;

  /**
   * Nested binding for the view with id rvLoading, built by LayoutRvLoadingBinding.bind; its own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutRvLoadingBinding rvLoading;

  @NonNull
  public final LayoutRvNoDataBinding rvNoData;

  private FragmentMyAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAttention, @NonNull BackTopButton mBackTopButton,
      @NonNull SmartRefreshLayout pullToRefreshLayout, @NonNull RecyclerView rlMyAttention,
      @NonNull LayoutRvLoadingBinding rvLoading, @NonNull LayoutRvNoDataBinding rvNoData) {
    this.rootView = rootView;
    this.cvAttention = cvAttention;
    this.mBackTopButton = mBackTopButton;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rlMyAttention = rlMyAttention;
    this.rvLoading = rvLoading;
    this.rvNoData = rvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Adding to it happens below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAttentionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvAttention;
      CardView cvAttention = ViewBindings.findChildViewById(rootView, id);
      if (cvAttention == null) {
        break missingId;
      }

      id = R.id.mBackTopButton;
      BackTopButton mBackTopButton = ViewBindings.findChildViewById(rootView, id);
      if (mBackTopButton == null) {
        break missingId;
      }

      id = R.id.pullToRefreshLayout;
      SmartRefreshLayout pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMyAttention;
      RecyclerView rlMyAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAttention == null) {
        break missingId;
      }

      id = R.id.rvLoading;
      // Found as a plain View because only the included layout's binding knows its children; no
      // cast to a specific type happens here.
      View rvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvLoading == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, and the checks for
      // rvNoData never run.
      LayoutRvLoadingBinding binding_rvLoading = LayoutRvLoadingBinding.bind(rvLoading);

      id = R.id.rvNoData;
      View rvNoData = ViewBindings.findChildViewById(rootView, id);
      if (rvNoData == null) {
        break missingId;
      }
      // Same pattern for rvNoData; both nested bindings exist before the outer constructor runs,
      // so no field is left null.
      LayoutRvNoDataBinding binding_rvNoData = LayoutRvNoDataBinding.bind(rvNoData);

      // Stores the nested bindings, not the raw included views, so the outer fields give typed
      // access to the included layouts.
      return new FragmentMyAttentionBinding((ConstraintLayout) rootView, cvAttention, mBackTopButton,
          pullToRefreshLayout, rlMyAttention, binding_rvLoading, binding_rvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
