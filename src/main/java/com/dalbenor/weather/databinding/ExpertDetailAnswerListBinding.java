/*
 * Binds the expert_detail_answer_list layout, whose root is a LinearLayout, to typed fields for
 * the LinearLayout llAnswerMore and the RecyclerView rvAnswer. Both inflate overloads end in bind,
 * which resolves the two children by ID. If either is absent, bind throws a NullPointerException
 * naming the missing ID.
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

public final class ExpertDetailAnswerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerMore;

  @NonNull
  public final RecyclerView rvAnswer;

  private ExpertDetailAnswerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswerMore, @NonNull RecyclerView rvAnswer) {
    this.rootView = rootView;
    this.llAnswerMore = llAnswerMore;
    this.rvAnswer = rvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own top view, which bind requires;
    // attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.expert_detail_answer_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailAnswerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the ID whose lookup failed, because it is assigned before each
    // lookup.
    missingId: {
      id = R.id.llAnswerMore;
      LinearLayout llAnswerMore = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerMore == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ExpertDetailAnswerListBinding((LinearLayout) rootView, llAnswerMore, rvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
