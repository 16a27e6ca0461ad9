/*
 * Wraps the inflated fragment_search_result layout in an object that holds direct references to
 * its views, including two nested bindings for the included loading and no-data layouts. inflate
 * builds the tree and passes it to bind. bind looks up each required view by id in a fixed order
 * and wraps the two included roots in their own bindings. It then either returns the filled object
 * or throws an exception naming the first id it could not find. The root ConstraintLayout is
 * reachable only through getRoot.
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

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rlSearchResult;

  /**
   * Nested binding for the included layout found under the rvLoading id.
   */
  @NonNull
  public final LayoutRvLoadingBinding rvLoading;

  /**
   * Nested binding for the included layout found under the rvNoData id.
   */
  @NonNull
  public final LayoutRvNoDataBinding rvNoData;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearch, @NonNull BackTopButton mBackTopButton,
      @NonNull SmartRefreshLayout pullToRefreshLayout, @NonNull RecyclerView rlSearchResult,
      @NonNull LayoutRvLoadingBinding rvLoading, @NonNull LayoutRvNoDataBinding rvNoData) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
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
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, and returns the layout root itself. A
    // true attachToParent then calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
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

      id = R.id.rlSearchResult;
      RecyclerView rlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResult == null) {
        break missingId;
      }

      id = R.id.rvLoading;
      View rvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvLoading == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a found view. If
      // rvNoData turns out to be missing, this nested binding is discarded when the exception is
      // thrown.
      LayoutRvLoadingBinding binding_rvLoading = LayoutRvLoadingBinding.bind(rvLoading);

      id = R.id.rvNoData;
      View rvNoData = ViewBindings.findChildViewById(rootView, id);
      if (rvNoData == null) {
        break missingId;
      }
      LayoutRvNoDataBinding binding_rvNoData = LayoutRvNoDataBinding.bind(rvNoData);

      // Throws ClassCastException if the root is not a ConstraintLayout, which is checked only
      // after all six lookups succeed.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, cvSearch, mBackTopButton,
          pullToRefreshLayout, rlSearchResult, binding_rvLoading, binding_rvNoData);
    }
    // id holds the last id tried; for example, it is R.id.rvNoData if the no-data include is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
