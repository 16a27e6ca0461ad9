/*
 * Wraps an R.layout.layout_item_search_history tree made of a single TDTextView, offered as both
 * the root and tvSearchHistory.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TDTextView rootView;

  @NonNull
  public final TDTextView tvSearchHistory;

  private LayoutItemSearchHistoryBinding(@NonNull TDTextView rootView) {
    this.rootView = rootView;
    // Same object as rootView, so setting text through tvSearchHistory changes the view that
    // getRoot returns.
    this.tvSearchHistory = rootView;
  }

  @Override
  @NonNull
  public TDTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_search_history, parent, false);
    if (attachToParent) {
      // Attaching is kept separate from inflation so that bind receives the TDTextView itself; a
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TDTextView.
    return new LayoutItemSearchHistoryBinding((TDTextView) rootView);
  }
}
