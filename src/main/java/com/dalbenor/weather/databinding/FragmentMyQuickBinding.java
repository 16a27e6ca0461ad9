/*
 * Wraps the inflated fragment_my_quick layout in an object that holds direct references to its
 * views. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order, then either returns the filled binding or throws an
 * exception naming the first id it could not find. The root is a ConstraintLayout that is exposed
 * twice, through getRoot and as homeContainer.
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

public final class FragmentMyQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rlTabCourse;

  /**
   * Binding for an included layout, built from the view found under the vEmpty id.
   */
  @NonNull
  public final LayoutRvNoDataBinding vEmpty;

  private FragmentMyQuickBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMyQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout root itself. Attaching is done by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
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
      // Reached only when the included view exists, so the nested bind always gets a non-null
      // view.
      LayoutRvNoDataBinding binding_vEmpty = LayoutRvNoDataBinding.bind(vEmpty);

      return new FragmentMyQuickBinding((ConstraintLayout) rootView, homeContainer, mBackTopButton,
          pullToRefreshLayout, rlTabCourse, binding_vEmpty);
    }
    // id still holds the last id tried, so the message names that view's resource. For example, if
    // the RecyclerView was missing, id is R.id.rl_tab_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
