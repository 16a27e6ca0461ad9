/*
 * Binds the layout_item_tab3_mult_1 layout, whose root is a TDLinearLayout, to three
 * ConstraintLayout containers, three ImageViews and a TDTextView. inflate builds the tree from the
 * resource and calls bind, which checks the seven ids one by one in field order and builds the
 * holder only if all of them exist. The fields are final and set once in the private constructor,
 * so a binding keeps pointing at the views it found even if the tree changes later.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemTab3Mult1Binding implements ViewBinding {
  /**
   * Typed as TDLinearLayout, so getRoot returns that subtype and callers need no cast.
   */
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTab3Attention;

  @NonNull
  public final ConstraintLayout ctlTab3MyMessage;

  @NonNull
  public final ConstraintLayout ctlTab3Question;

  @NonNull
  public final ImageView ivTab3Attention;

  @NonNull
  public final ImageView ivTab3MyMessage;

  @NonNull
  public final ImageView ivTab3Question;

  @NonNull
  public final TDTextView tvMessageRedDot;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every parameter.
   */
  private LayoutItemTab3Mult1Binding(@NonNull TDLinearLayout rootView,
      @NonNull ConstraintLayout ctlTab3Attention, @NonNull ConstraintLayout ctlTab3MyMessage,
      @NonNull ConstraintLayout ctlTab3Question, @NonNull ImageView ivTab3Attention,
      @NonNull ImageView ivTab3MyMessage, @NonNull ImageView ivTab3Question,
      @NonNull TDTextView tvMessageRedDot) {
    this.rootView = rootView;
    this.ctlTab3Attention = ctlTab3Attention;
    this.ctlTab3MyMessage = ctlTab3MyMessage;
    this.ctlTab3Question = ctlTab3Question;
    this.ivTab3Attention = ivTab3Attention;
    this.ivTab3MyMessage = ivTab3MyMessage;
    this.ivTab3Question = ivTab3Question;
    this.tvMessageRedDot = tvMessageRedDot;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab3Mult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab3Mult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root gets
    // no LayoutParams from a parent and is left detached.
    View root = inflater.inflate(R.layout.layout_item_tab3_mult_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab3Mult1Binding bind(@NonNull View rootView) {
    // The seven lookups run in order. If ctlTab3Attention is present but ctlTab3MyMessage is
    // missing, id is left at R.id.ctlTab3MyMessage and the remaining five lookups are skipped.
    int id;
    missingId: {
      id = R.id.ctlTab3Attention;
      ConstraintLayout ctlTab3Attention = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab3Attention == null) {
        break missingId;
      }

      id = R.id.ctlTab3MyMessage;
      ConstraintLayout ctlTab3MyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab3MyMessage == null) {
        break missingId;
      }

      id = R.id.ctlTab3Question;
      ConstraintLayout ctlTab3Question = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab3Question == null) {
        break missingId;
      }

      id = R.id.ivTab3Attention;
      ImageView ivTab3Attention = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3Attention == null) {
        break missingId;
      }

      id = R.id.ivTab3MyMessage;
      ImageView ivTab3MyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3MyMessage == null) {
        break missingId;
      }

      id = R.id.ivTab3Question;
      ImageView ivTab3Question = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3Question == null) {
        break missingId;
      }

      id = R.id.tvMessageRedDot;
      TDTextView tvMessageRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRedDot == null) {
        break missingId;
      }

      return new LayoutItemTab3Mult1Binding((TDLinearLayout) rootView, ctlTab3Attention,
          ctlTab3MyMessage, ctlTab3Question, ivTab3Attention, ivTab3MyMessage, ivTab3Question,
          tvMessageRedDot);
    }
    // The NullPointerException carries the resource name of the missing view, for example a name
    // ending in "id/tvMessageRedDot" when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
