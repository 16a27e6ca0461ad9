/*
 * Binds the fragment_consult_search layout to typed fields: a BackTopButton, a SmartRefreshLayout,
 * a RecyclerView and two included layouts wrapped in their own binding classes. Both inflate
 * overloads reach bind, which looks the views up in a fixed order and stops at the first missing
 * one with a NullPointerException naming its ID. For each included layout, bind first finds its
 * root view by ID and then passes that view to the nested class's bind.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.BackTopButton;

public final class FragmentConsultSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rlSearchResult;

  /**
   * A nested binding built from the view found under R.id.rvLoading, not a plain View.
   */
  @NonNull
  public final LayoutRvLoadingBinding rvLoading;

  @NonNull
  public final LayoutRvNoDataBinding rvNoData;

  private FragmentConsultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackTopButton mBackTopButton, @NonNull SmartRefreshLayout pullToRefreshLayout,
      @NonNull RecyclerView rlSearchResult, @NonNull LayoutRvLoadingBinding rvLoading,
      @NonNull LayoutRvNoDataBinding rvNoData) {
    this.rootView = rootView;
    this.mBackTopButton = mBackTopButton;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rlSearchResult = rlSearchResult;
    this.rvLoading = rvLoading;
    this.rvNoData = rvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the next step, so root is the layout's own top view that bind expects.
    View root = inflater.inflate(R.layout.fragment_consult_search, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.rlSearchResult;
      RecyclerView rlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResult == null) {
        break missingId;
      }

      // The included layout is found first as a plain View under this ID; its binding is created
      // only once that view is known to exist.
      id = R.id.rvLoading;
      View rvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvLoading == null) {
        break missingId;
      }
      // LayoutRvLoadingBinding.bind gets the included layout's root view, not this fragment's
      // root.
      LayoutRvLoadingBinding binding_rvLoading = LayoutRvLoadingBinding.bind(rvLoading);

      id = R.id.rvNoData;
      View rvNoData = ViewBindings.findChildViewById(rootView, id);
      if (rvNoData == null) {
        break missingId;
      }
      // Built the same way as the rvLoading binding, from the view found under R.id.rvNoData.
      LayoutRvNoDataBinding binding_rvNoData = LayoutRvNoDataBinding.bind(rvNoData);

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new FragmentConsultSearchBinding((ConstraintLayout) rootView, mBackTopButton,
          pullToRefreshLayout, rlSearchResult, binding_rvLoading, binding_rvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
