/*
 * Binds layout_item_tab2_sub_mult_0 to fields for its header and two text views; the layout's
 * ConstraintLayout root also serves as the item head. bind takes the root itself as itemHead, then
 * looks up tvMore and tvName, and throws if either one is missing.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemTab2SubMult0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. It is taken from the root directly rather than searched
   * for, because the child lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout itemHead;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TDTextView tvName;

  private LayoutItemTab2SubMult0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHead, @NonNull TextView tvMore, @NonNull TDTextView tvName) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2SubMult0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2SubMult0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab2_sub_mult_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2SubMult0Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with a ClassCastException
    // before any missing children are reported.
    ConstraintLayout itemHead = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemTab2SubMult0Binding((ConstraintLayout) rootView, itemHead, tvMore,
          tvName);
    }
    // Reached only when tvMore or tvName is absent, and id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
