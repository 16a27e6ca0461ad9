/*
 * Binds the activity_expert_answer layout to a CardView, a BackTopButton, a SmartRefreshLayout, a
 * RecyclerView and a child that is wrapped in its own nested LayoutRvNoDataBinding. inflate
 * creates the view tree and hands the root to bind, which resolves the five children in a fixed
 * order and stops at the first absent one. The resulting instance exposes them as non-null final
 * fields, with getRoot returning the LinearLayout root for the caller to display.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.BackTopButton;

public final class ActivityExpertAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvChannel;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rvExpertAnswer;

  @NonNull
  public final LayoutRvNoDataBinding rvNoData;

  private ActivityExpertAnswerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvChannel,
      @NonNull BackTopButton mBackTopButton, @NonNull SmartRefreshLayout pullToRefreshLayout,
      @NonNull RecyclerView rvExpertAnswer, @NonNull LayoutRvNoDataBinding rvNoData) {
    this.rootView = rootView;
    this.cvChannel = cvChannel;
    this.mBackTopButton = mBackTopButton;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rvExpertAnswer = rvExpertAnswer;
    this.rvNoData = rvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, so no parent-derived layout params; the caller
    // attaches it, for instance through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets addView below be the only attach step,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_expert_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvChannel;
      CardView cvChannel = ViewBindings.findChildViewById(rootView, id);
      if (cvChannel == null) {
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

      id = R.id.rv_expert_answer;
      RecyclerView rvExpertAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertAnswer == null) {
        break missingId;
      }

      id = R.id.rvNoData;
      // Kept as a plain View because it is handed whole to LayoutRvNoDataBinding.bind; the field
      // stores that wrapper, not the raw view.
      View rvNoData = ViewBindings.findChildViewById(rootView, id);
      if (rvNoData == null) {
        break missingId;
      }
      LayoutRvNoDataBinding binding_rvNoData = LayoutRvNoDataBinding.bind(rvNoData);

      return new ActivityExpertAnswerBinding((LinearLayout) rootView, cvChannel, mBackTopButton,
          pullToRefreshLayout, rvExpertAnswer, binding_rvNoData);
    }
    // id still holds the id tried last, so if cvChannel and mBackTopButton were found but
    // pullToRefreshLayout was not, the message names pullToRefreshLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
