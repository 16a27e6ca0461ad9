/*
 * Binds the expert_detail_summary_layout layout, a LinearLayout root holding one TextView that is
 * found by the ID tv_expert_summary and exposed as tvExpertSummary. Both inflate overloads pass
 * their result to bind. When that TextView is missing, bind throws a NullPointerException with its
 * resource name.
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

import com.dalbenor.weather.R;

public final class ExpertDetailSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpertSummary;

  private ExpertDetailSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExpertSummary) {
    this.rootView = rootView;
    this.tvExpertSummary = tvExpertSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so root stays the layout's top view rather than parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.expert_detail_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailSummaryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout ID uses underscores while the field is camel case; only the ID has to match the
      // layout.
      id = R.id.tv_expert_summary;
      TextView tvExpertSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertSummary == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ExpertDetailSummaryLayoutBinding((LinearLayout) rootView, tvExpertSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
