/*
 * Binds the feedback header layout: a LinearLayout root holding an EditText and a RecyclerView,
 * exposed as typed fields. inflate creates the tree and passes its root to bind. bind resolves
 * both children by id, throws naming the first absent one, and otherwise returns an instance that
 * holds all three views.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutFeedbackHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView mRv2;

  private LayoutFeedbackHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView mRv2) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mRv2 = mRv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and is added to only when attachToParent is
   * true, so that case requires a non-null parent.
   */
  @NonNull
  public static LayoutFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feedback_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * etContent is resolved before mRv2. A layout lacking both therefore fails with the etContent id
   * in the message.
   */
  @NonNull
  public static LayoutFeedbackHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mRv2;
      RecyclerView mRv2 = ViewBindings.findChildViewById(rootView, id);
      if (mRv2 == null) {
        break missingId;
      }

      // Both children exist at this point; the cast needs rootView to be a LinearLayout.
      return new LayoutFeedbackHeaderBinding((LinearLayout) rootView, etContent, mRv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
