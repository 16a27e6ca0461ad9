/*
 * Wraps the row that expands further replies: a LinearLayout root holding a TextView expandBtn and
 * a TDTextView replyCount. bind looks the two up in that order and throws with the resource name
 * of the first one not found. A binding object therefore only exists with both fields set.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemAnswerReplyMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandBtn;

  @NonNull
  public final TDTextView replyCount;

  private ItemAnswerReplyMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView expandBtn,
      @NonNull TDTextView replyCount) {
    this.rootView = rootView;
    this.expandBtn = expandBtn;
    this.replyCount = replyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The addView below attaches only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_answer_reply_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerReplyMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandBtn;
      TextView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.replyCount;
      // The lookup's result type comes from the variable. If the view with this id is not a
      // TDTextView, the assignment fails with ClassCastException rather than the missing-view
      // error.
      TDTextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      return new ItemAnswerReplyMoreBinding((LinearLayout) rootView, expandBtn, replyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
