/*
 * Inflates or wraps activity_feedback and keeps the root LinearLayout, the header's own binding
 * and the list. inflate never lets the inflater attach the view; it adds the root to parent itself
 * when asked and then calls bind, so both paths go through the same lookup.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

/**
 * View binding for activity_feedback: the input header (layout_feedback_header, included as
 * feedbackHeader) above the list of earlier feedback. bind throws if either view is absent.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutFeedbackHeaderBinding feedbackHeader;

  @NonNull
  public final RecyclerView rvFeedback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedbackHeaderBinding feedbackHeader, @NonNull RecyclerView rvFeedback) {
    this.rootView = rootView;
    this.feedbackHeader = feedbackHeader;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; the block returns only when both views are found.
    missingId: {
      id = R.id.feedbackHeader;
      View feedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeader == null) {
        break missingId;
      }
      LayoutFeedbackHeaderBinding binding_feedbackHeader = LayoutFeedbackHeaderBinding.bind(feedbackHeader);

      id = R.id.rvFeedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_feedbackHeader, rvFeedback);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
