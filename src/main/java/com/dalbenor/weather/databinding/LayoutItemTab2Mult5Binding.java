/*
 * Keeps typed references to nine required children of an inflated layout_item_tab2_mult_5 tree:
 * three TDConstraintLayout containers and six text views, under a LinearLayout root. inflate
 * creates the tree and hands its root to bind. bind checks each id in field order, stops at the
 * first absent view and throws. Only when all nine are found does it call the private constructor.
 * The fields are final and set once, so a binding does not change which views it refers to; a new
 * tree needs a new binding.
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

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.weather.R;

public final class LayoutItemTab2Mult5Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot exposes it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TDConstraintLayout llFarm1;

  @NonNull
  public final TDConstraintLayout llFarm2;

  @NonNull
  public final TDConstraintLayout llFarm4;

  /**
   * The six text views are bound in the order 1 to 6, the same order bind looks them up.
   */
  @NonNull
  public final TextView tvHomeFarm1;

  @NonNull
  public final TextView tvHomeFarm2;

  @NonNull
  public final TextView tvHomeFarm3;

  @NonNull
  public final TextView tvHomeFarm4;

  @NonNull
  public final TextView tvHomeFarm5;

  @NonNull
  public final TextView tvHomeFarm6;

  /**
   * Argument order must match the call in bind; nine of these parameters share only two types, so
   * swapping two of the same type still compiles but binds the wrong view.
   */
  private LayoutItemTab2Mult5Binding(@NonNull LinearLayout rootView,
      @NonNull TDConstraintLayout llFarm1, @NonNull TDConstraintLayout llFarm2,
      @NonNull TDConstraintLayout llFarm4, @NonNull TextView tvHomeFarm1,
      @NonNull TextView tvHomeFarm2, @NonNull TextView tvHomeFarm3, @NonNull TextView tvHomeFarm4,
      @NonNull TextView tvHomeFarm5, @NonNull TextView tvHomeFarm6) {
    this.rootView = rootView;
    this.llFarm1 = llFarm1;
    this.llFarm2 = llFarm2;
    this.llFarm4 = llFarm4;
    this.tvHomeFarm1 = tvHomeFarm1;
    this.tvHomeFarm2 = tvHomeFarm2;
    this.tvHomeFarm3 = tvHomeFarm3;
    this.tvHomeFarm4 = tvHomeFarm4;
    this.tvHomeFarm5 = tvHomeFarm5;
    this.tvHomeFarm6 = tvHomeFarm6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, so its layout_ attributes
    // apply only after it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_5, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult5Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llFarm1;
      // Every step first stores its id, so a break leaves id pointing at the view that was not
      // found.
      TDConstraintLayout llFarm1 = ViewBindings.findChildViewById(rootView, id);
      if (llFarm1 == null) {
        break missingId;
      }

      id = R.id.llFarm2;
      TDConstraintLayout llFarm2 = ViewBindings.findChildViewById(rootView, id);
      if (llFarm2 == null) {
        break missingId;
      }

      id = R.id.llFarm4;
      TDConstraintLayout llFarm4 = ViewBindings.findChildViewById(rootView, id);
      if (llFarm4 == null) {
        break missingId;
      }

      // For example, if tvHomeFarm3 is absent, the first five lookups succeed, id is left at
      // R.id.tvHomeFarm3, and the exception names that id.
      id = R.id.tvHomeFarm1;
      TextView tvHomeFarm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFarm1 == null) {
        break missingId;
      }

      id = R.id.tvHomeFarm2;
      TextView tvHomeFarm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFarm2 == null) {
        break missingId;
      }

      id = R.id.tvHomeFarm3;
      TextView tvHomeFarm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFarm3 == null) {
        break missingId;
      }

      id = R.id.tvHomeFarm4;
      TextView tvHomeFarm4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFarm4 == null) {
        break missingId;
      }

      id = R.id.tvHomeFarm5;
      TextView tvHomeFarm5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFarm5 == null) {
        break missingId;
      }

      id = R.id.tvHomeFarm6;
      TextView tvHomeFarm6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFarm6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all nine children
      // were found.
      return new LayoutItemTab2Mult5Binding((LinearLayout) rootView, llFarm1, llFarm2, llFarm4,
          tvHomeFarm1, tvHomeFarm2, tvHomeFarm3, tvHomeFarm4, tvHomeFarm5, tvHomeFarm6);
    }
    // The resource name turns the numeric id into a readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
