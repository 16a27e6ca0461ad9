/*
 * Binds layout_item_tab3_mult_3, a LinearLayout root with two LinearLayout children, exposing them
 * as final fields. inflate creates the view tree and passes it to bind. bind looks up the two
 * children in order and throws if either is missing, naming the first absent ID.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemTab3Mult3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyQuestion;

  @NonNull
  public final LinearLayout llQuickQuestion;

  private LayoutItemTab3Mult3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyQuestion, @NonNull LinearLayout llQuickQuestion) {
    this.rootView = rootView;
    this.llMyQuestion = llMyQuestion;
    this.llQuickQuestion = llQuickQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab3Mult3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab3Mult3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, a null parent fails at addView. Otherwise the parent is used only
    // for the root's layout params.
    View root = inflater.inflate(R.layout.layout_item_tab3_mult_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab3Mult3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If llMyQuestion is missing, the llQuickQuestion lookup never runs, so the error reports
    // llMyQuestion whenever both are absent.
    missingId: {
      id = R.id.llMyQuestion;
      LinearLayout llMyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llMyQuestion == null) {
        break missingId;
      }

      id = R.id.llQuickQuestion;
      LinearLayout llQuickQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuickQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Another root type throws
      // ClassCastException here, after both lookups succeed.
      return new LayoutItemTab3Mult3Binding((LinearLayout) rootView, llMyQuestion, llQuickQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
