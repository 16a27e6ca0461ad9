/*
 * Binds one R.layout.layout_item_feedback tree, a RelativeLayout root, to eight final fields: a
 * TDLinearLayout, a RecyclerView, five TextViews and a plain View. inflate produces the tree, and
 * bind resolves all eight children by ID before constructing anything. A binding therefore either
 * holds every reference or is never created. Nothing here configures the views beyond locating
 * them.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class LayoutItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TDLinearLayout llReFeedback;

  /**
   * Only located by bind; a RecyclerView shows no items until it has an adapter and a layout
   * manager, neither of which is set in this class.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvReFeedback;

  @NonNull
  public final TextView tvReFeedbackTime;

  @NonNull
  public final TextView tvReStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so any view class under vLine satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private LayoutItemFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TDLinearLayout llReFeedback, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvFeedbackTime, @NonNull TextView tvReFeedback,
      @NonNull TextView tvReFeedbackTime, @NonNull TextView tvReStatus, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llReFeedback = llReFeedback;
    this.mRecyclerView = mRecyclerView;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvReFeedback = tvReFeedback;
    this.tvReFeedbackTime = tvReFeedbackTime;
    this.tvReStatus = tvReStatus;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. With attachToParent true the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookups follow the constructor's argument order, so when several children are missing the
    // error names the earliest one in this order, e.g. llReFeedback before vLine.
    missingId: {
      id = R.id.llReFeedback;
      TDLinearLayout llReFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llReFeedback == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTime;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tvReFeedback;
      TextView tvReFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvReFeedback == null) {
        break missingId;
      }

      id = R.id.tvReFeedbackTime;
      TextView tvReFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tvReStatus;
      TextView tvReStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout and runs only after all
      // eight lookups succeed.
      return new LayoutItemFeedbackBinding((RelativeLayout) rootView, llReFeedback, mRecyclerView,
          tvFeedbackTime, tvReFeedback, tvReFeedbackTime, tvReStatus, tvTitle, vLine);
    }
    // Example: if everything up to tvReStatus resolves and tvTitle is missing, id is R.id.tvTitle
    // and the message ends with "<package>:id/tvTitle". getResourceName itself throws
    // Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
