/*
 * Wraps the inflated layout_item_tab3_mult_2 row, a LinearLayout root holding three repeated sets
 * of an ImageView, a TDTextView and two TextViews, in an object whose final fields point straight
 * at those views. Callers either inflate a fresh view tree through inflate, which always ends in
 * bind, or hand an existing tree to bind. bind looks up each child by ID in a fixed order and
 * throws on the first one absent, so a returned binding never holds a null view. The binding
 * stores references only and sets no text, images or listeners.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemTab3Mult2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final LinearLayout itemExperts3;

  /**
   * Each view field is resolved in bind from the R.id of the same name, and the groups suffixed 1,
   * 2 and 3 repeat the same four view types.
   */
  @NonNull
  public final ImageView ivExpert1;

  @NonNull
  public final ImageView ivExpert2;

  @NonNull
  public final ImageView ivExpert3;

  @NonNull
  public final TDTextView tvAsk1;

  @NonNull
  public final TDTextView tvAsk2;

  @NonNull
  public final TDTextView tvAsk3;

  @NonNull
  public final TextView tvDept1;

  @NonNull
  public final TextView tvDept2;

  @NonNull
  public final TextView tvDept3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Private, so bind is the only way to build an instance, and every argument has come from a
   * successful lookup.
   */
  private LayoutItemTab3Mult2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemExperts3, @NonNull ImageView ivExpert1,
      @NonNull ImageView ivExpert2, @NonNull ImageView ivExpert3, @NonNull TDTextView tvAsk1,
      @NonNull TDTextView tvAsk2, @NonNull TDTextView tvAsk3, @NonNull TextView tvDept1,
      @NonNull TextView tvDept2, @NonNull TextView tvDept3, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3) {
    this.rootView = rootView;
    this.itemExperts3 = itemExperts3;
    this.ivExpert1 = ivExpert1;
    this.ivExpert2 = ivExpert2;
    this.ivExpert3 = ivExpert3;
    this.tvAsk1 = tvAsk1;
    this.tvAsk2 = tvAsk2;
    this.tvAsk3 = tvAsk3;
    this.tvDept1 = tvDept1;
    this.tvDept2 = tvDept2;
    this.tvDept3 = tvDept3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab3Mult2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is attached nowhere and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab3Mult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // always left to the explicit addView below. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_tab3_mult_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab3Mult2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the ID
    // that failed because each lookup assigns it first.
    missingId: {
      // The root must be a LinearLayout or this cast throws ClassCastException before any child
      // lookup runs.
      LinearLayout itemExperts3 = (LinearLayout) rootView;

      id = R.id.ivExpert1;
      ImageView ivExpert1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpert1 == null) {
        break missingId;
      }

      id = R.id.ivExpert2;
      ImageView ivExpert2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpert2 == null) {
        break missingId;
      }

      id = R.id.ivExpert3;
      ImageView ivExpert3 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpert3 == null) {
        break missingId;
      }

      id = R.id.tvAsk1;
      TDTextView tvAsk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk1 == null) {
        break missingId;
      }

      id = R.id.tvAsk2;
      TDTextView tvAsk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk2 == null) {
        break missingId;
      }

      id = R.id.tvAsk3;
      TDTextView tvAsk3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk3 == null) {
        break missingId;
      }

      id = R.id.tvDept1;
      TextView tvDept1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDept1 == null) {
        break missingId;
      }

      id = R.id.tvDept2;
      TextView tvDept2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDept2 == null) {
        break missingId;
      }

      id = R.id.tvDept3;
      TextView tvDept3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDept3 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups have succeeded.
      return new LayoutItemTab3Mult2Binding((LinearLayout) rootView, itemExperts3, ivExpert1,
          ivExpert2, ivExpert3, tvAsk1, tvAsk2, tvAsk3, tvDept1, tvDept2, tvDept3, tvName1, tvName2,
          tvName3);
    }
    // Turns the numeric ID into its resource name, for example the ivExpert2 entry if that was the
    // first one missing, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
