/*
 * Binds the question item time row. inflate creates it from its layout resource, and bind locates
 * three text views and a line view below a RelativeLayout root. A binding is returned only when
 * all four are found. The first missing one stops the lookups and is reported by resource name in
 * a NullPointerException.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutBottomQuestionItemTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private LayoutBottomQuestionItemTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvComment, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomQuestionItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomQuestionItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get the right layout params without attaching. The explicit
    // addView runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_question_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomQuestionItemTimeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID under lookup. If tvAgree and tvComment exist but tvTime does not,
    // vLine is never searched and the error names tvTime.
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new LayoutBottomQuestionItemTimeBinding((RelativeLayout) rootView, tvAgree, tvComment,
          tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
