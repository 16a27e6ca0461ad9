/*
 * Provides typed access to the suggest-history-info layout: a ConstraintLayout root and one
 * TextView. Both inflate overloads end in bind, which either returns the binding or throws when
 * the tv_info_browse view cannot be found.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class ActivitySuggestHistoryInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoBrowse;

  private ActivitySuggestHistoryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoBrowse) {
    this.rootView = rootView;
    this.tvInfoBrowse = tvInfoBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets inflation compute layout params, while attachToRoot false keeps the
    // view detached. The explicit addView runs only when attachToParent is true, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_suggest_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestHistoryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_info_browse;
      TextView tvInfoBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBrowse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though the child lookup succeeded.
      return new ActivitySuggestHistoryInfoBinding((ConstraintLayout) rootView, tvInfoBrowse);
    }
    // Only reachable through the break, so id here is always R.id.tv_info_browse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
