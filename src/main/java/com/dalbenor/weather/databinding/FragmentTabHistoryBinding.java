/*
 * Wraps the history tab layout, whose root ConstraintLayout holds a back-to-top button, a
 * pull-to-refresh container, a RecyclerView and an included empty-state layout. inflate builds the
 * view tree, and bind resolves each child by id. If any required view is absent, bind throws with
 * that view's resource name.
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

public final class FragmentTabHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rlTabCourse;

  @NonNull
  public final LayoutRvNoDataBinding vEmpty;

  private FragmentTabHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeContainer, @NonNull BackTopButton mBackTopButton,
      @NonNull SmartRefreshLayout pullToRefreshLayout, @NonNull RecyclerView rlTabCourse,
      @NonNull LayoutRvNoDataBinding vEmpty) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.mBackTopButton = mBackTopButton;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rlTabCourse = rlTabCourse;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHistoryBinding bind(@NonNull View rootView) {
    // Each lookup writes id before searching. When a lookup returns null and breaks out of the
    // labeled block, id still names the view that was missing.
    int id;
    missingId: {
      // The root doubles as homeContainer, so it needs no lookup and cannot be missing.
      ConstraintLayout homeContainer = (ConstraintLayout) rootView;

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

      id = R.id.rl_tab_course;
      RecyclerView rlTabCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlTabCourse == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      // The found vEmpty view is passed to LayoutRvNoDataBinding.bind. The field holds that nested
      // binding, not the raw view.
      LayoutRvNoDataBinding binding_vEmpty = LayoutRvNoDataBinding.bind(vEmpty);

      return new FragmentTabHistoryBinding((ConstraintLayout) rootView, homeContainer,
          mBackTopButton, pullToRefreshLayout, rlTabCourse, binding_vEmpty);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. For
    // example, a layout lacking rl_tab_course fails with that name after the first two lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
