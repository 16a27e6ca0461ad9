/*
 * Maps the activity_video_list layout, rooted at a RelativeLayout, to four typed children: a
 * BackTopButton, a SmartRefreshLayout, a RecyclerView and a SearchView. Both inflate overloads
 * inflate the layout and then call bind. bind looks up each child by id in a fixed order and
 * either builds the instance or throws a NullPointerException that names the first id it could not
 * find. The private constructor only stores the found views, so the fields are never null.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.widget.BackTopButton;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SearchView searchView;

  private ActivityVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull BackTopButton mBackTopButton, @NonNull SmartRefreshLayout pullToRefreshLayout,
      @NonNull RecyclerView rvContent, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.mBackTopButton = mBackTopButton;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rvContent = rvContent;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the layout's own root. Attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The id for each child is recorded before its lookup, so a break leaves id holding the
    // missing child's id. For example, if only searchView is absent, three lookups succeed and the
    // error names R.id.searchView.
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

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found, so a root of another
      // type gives ClassCastException here.
      return new ActivityVideoListBinding((RelativeLayout) rootView, mBackTopButton,
          pullToRefreshLayout, rvContent, searchView);
    }
    // Reached only by a break. The id is converted to its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
