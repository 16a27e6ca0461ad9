/*
 * Gives typed access to an inflated layout_item_tab2_mult_6 tree: two TDLinearLayout children, a
 * title text view and the TDConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind resolves the three children in order and throws on the first absent one before
 * calling the private constructor.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class LayoutItemTab2Mult6Binding implements ViewBinding {
  /**
   * The view given to bind, cast to TDConstraintLayout, returned by getRoot with that type.
   */
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final TDLinearLayout llEdit1;

  @NonNull
  public final TDLinearLayout llEdit2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so bind alone creates instances, and only with all three children found.
   */
  private LayoutItemTab2Mult6Binding(@NonNull TDConstraintLayout rootView,
      @NonNull TDLinearLayout llEdit1, @NonNull TDLinearLayout llEdit2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEdit1 = llEdit1;
    this.llEdit2 = llEdit2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one, so its layout_ attributes take
    // effect only once it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_6, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult6Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llEdit1;
      // llEdit1 is checked first, so if several views are missing the message names llEdit1.
      TDLinearLayout llEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (llEdit1 == null) {
        break missingId;
      }

      id = R.id.llEdit2;
      TDLinearLayout llEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (llEdit2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a TDConstraintLayout.
      return new LayoutItemTab2Mult6Binding((TDConstraintLayout) rootView, llEdit1, llEdit2,
          tvTitle);
    }
    // The id kept by the failed step becomes a full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
